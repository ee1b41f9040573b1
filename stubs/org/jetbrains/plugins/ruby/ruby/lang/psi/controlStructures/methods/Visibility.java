// Host stand-in: a visibility mask.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
public enum Visibility {
  PRIVATE, PROTECTED, PUBLIC;
  public boolean accepts(Visibility visibility) { return visibility.ordinal() >= ordinal(); }
}
