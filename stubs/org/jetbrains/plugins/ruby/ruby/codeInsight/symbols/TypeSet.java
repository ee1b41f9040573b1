// Host stand-in: a set of symbol kinds.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;
import java.util.*;
public record TypeSet(Set<Type> types) {
  public TypeSet(Type... types) { this(Set.of(types)); }
  public boolean contains(Type type) { return types.contains(type); }
}
