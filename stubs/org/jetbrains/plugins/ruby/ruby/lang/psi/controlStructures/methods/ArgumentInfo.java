// Stand-in of the host: the name and kind of a parameter.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
public class ArgumentInfo {
  public enum Type { SIMPLE, ARRAY, BLOCK }
  private final String myName;
  private final Type myType;
  public ArgumentInfo(String name, Type type) {
    myName = name;
    myType = type;
  }
  public String getName() {
    return myName;
  }
  public Type getType() {
    return myType;
  }
}
