// Stand-in of the host: a Ruby identifier.
package org.jetbrains.plugins.ruby.ruby.lang.psi.variables;
import com.intellij.psi.PsiReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RIdentifier extends RPsiElementBase implements RExpression {
  @Override public PsiReference getReference() { return () -> this; }
  public boolean isMethodParameterDeclaration() {
    return getParent() instanceof RArgument && !(getParent().getParent() instanceof RBlockArgumentList);
  }
}
