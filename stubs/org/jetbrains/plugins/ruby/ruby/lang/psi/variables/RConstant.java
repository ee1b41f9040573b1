// Stand-in of the host: a Ruby constant.
package org.jetbrains.plugins.ruby.ruby.lang.psi.variables;
import com.intellij.psi.PsiReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RConstant extends RPsiElementBase implements RExpression {
  @Override public PsiReference getReference() { return () -> this; }
}
