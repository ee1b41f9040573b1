// Host stand-in: a Ruby method.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RMethod extends RPsiElementBase implements RContainer {
  public String getName() { return getText().substring(3).trim().split("[^\\w?!]")[0]; }
}
