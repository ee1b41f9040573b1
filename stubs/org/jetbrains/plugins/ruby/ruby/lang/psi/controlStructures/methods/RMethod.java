// Stand-in of the host: a Ruby method `def name(args) ... end`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RMethod extends RPsiElementBase implements RContainer {
  private final String myName;
  public RMethod(String name) {
    myName = name;
  }
  public String getName() {
    return myName;
  }
}
