// Host stand-in: the kind of a symbol.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;
public class Type {
  public static final Type CLASS = new Type("CLASS") {
    public boolean isClass() { return true; }
  };
  public static final Type METHOD = new Type("METHOD"), FILE = new Type("FILE");
  private final String myName;
  public Type(String name) { myName = name; }
  public boolean isClass() { return false; }
  public TypeSet asSet() { return new TypeSet(this); }
  public String toString() { return myName; }
}
