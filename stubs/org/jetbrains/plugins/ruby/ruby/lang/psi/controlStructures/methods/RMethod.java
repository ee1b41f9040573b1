// Stand-in of the host: a Ruby method.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RMethod extends RPsiElementBase implements RContainer {
  public String getName() { return getText().substring(3).trim().split("[^\\w?!]")[0]; }
}
