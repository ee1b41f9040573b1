// Host stand-in: a name's parameter.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods.arguments;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
public class RArgumentNavigator {
  public static RArgument getByParameter(PsiElement parameter) {
    return parameter.getParent() instanceof RArgument ? (RArgument)parameter.getParent() : null;
  }
}
