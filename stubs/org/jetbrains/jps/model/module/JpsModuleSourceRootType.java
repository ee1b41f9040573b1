// Host stand-in: a kind of source root.
package org.jetbrains.jps.model.module;
public record JpsModuleSourceRootType<P>(String name) {
  public String toString() { return name; }
}
