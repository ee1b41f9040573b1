// Stand-in of the host: a declared parameter `a`, `*a` or `&a`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RArgument extends RPsiElementBase {
  public ArgumentInfo.Type getType() {
    String text = getText();
    return text.startsWith("*") ? ArgumentInfo.Type.ARRAY : text.startsWith("&") ? ArgumentInfo.Type.BLOCK : ArgumentInfo.Type.SIMPLE;
  }
}
