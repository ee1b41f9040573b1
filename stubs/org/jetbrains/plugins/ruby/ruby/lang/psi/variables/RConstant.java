// Host stand-in: a Ruby constant.
package org.jetbrains.plugins.ruby.ruby.lang.psi.variables;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RConstant extends RPsiElementBase implements RExpression {
  public PsiReference getReference() { return () -> this; }
}
