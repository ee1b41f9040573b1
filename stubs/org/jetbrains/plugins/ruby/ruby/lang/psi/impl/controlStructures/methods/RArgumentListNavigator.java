// Host stand-in: a parameter's list.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
public class RArgumentListNavigator {
  public static RArgumentList getByArgument(RArgument argument) {
    return argument.getParent() instanceof RArgumentList ? (RArgumentList)argument.getParent() : null;
  }
}
