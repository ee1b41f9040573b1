// Host stand-in: a Ruby reference `a.b` or `A::B`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.references;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RReference extends RPsiElementBase implements RExpression {
  public RPsiElement getReceiver() { return getNodes().get(0); }
  public String getName() { return getNodes().get(1).getText(); }
  public PsiReference getReference() { return () -> this; }
}
