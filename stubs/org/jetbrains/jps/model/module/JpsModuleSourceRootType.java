// Host stand-in: a kind of source root.
package org.jetbrains.jps.model.module;
public class JpsModuleSourceRootType<P> {
  private final String myName;
  public JpsModuleSourceRootType(String name) { myName = name; }
  @Override public String toString() { return myName; }
}
