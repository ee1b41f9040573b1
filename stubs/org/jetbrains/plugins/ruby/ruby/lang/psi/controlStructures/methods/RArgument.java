// Host stand-in: a parameter.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RArgument extends RPsiElementBase {
  public ArgumentInfo.Type getType() {
    return getText().startsWith("*") ? ArgumentInfo.Type.ARRAY : getText().startsWith("&") ? ArgumentInfo.Type.BLOCK : ArgumentInfo.Type.SIMPLE;
  }
}
