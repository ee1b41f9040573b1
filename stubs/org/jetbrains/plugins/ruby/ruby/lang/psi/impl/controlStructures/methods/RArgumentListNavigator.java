// Stand-in of the host: the parameter list that holds a parameter.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
public final class RArgumentListNavigator {
  public static RArgumentList getByArgument(RArgument argument) {
    return argument.getParent() instanceof RArgumentList ? (RArgumentList)argument.getParent() : null;
  }
}
