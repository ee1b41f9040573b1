// Host stand-in: visits a symbol's children.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public class SymbolHierarchy {
  public static boolean processSymbolChildren(Symbol symbol, SymbolProcessor processor) {
    String name = processor.getName();
    return symbol.processChildren(s -> name != null && !name.equals(s.getName()) || processor.process(s), processor.getInvocationPoint());
  }
}
