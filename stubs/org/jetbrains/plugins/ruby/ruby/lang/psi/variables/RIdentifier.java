// Host stand-in: a Ruby identifier.
package org.jetbrains.plugins.ruby.ruby.lang.psi.variables;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RIdentifier extends RPsiElementBase implements RExpression {
  public PsiReference getReference() { return () -> this; }
  public boolean isMethodParameterDeclaration() {
    return getParent() instanceof RArgument && !(getParent().getParent() instanceof RBlockArgumentList);
  }
}
