// Host stand-in: a parameter's name and kind.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
public record ArgumentInfo(String getName, Type getType) {
  public enum Type { SIMPLE, ARRAY, BLOCK }
}
