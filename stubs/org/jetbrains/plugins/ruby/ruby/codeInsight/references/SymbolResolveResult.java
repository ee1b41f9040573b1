// Host stand-in: a resolved symbol.
package org.jetbrains.plugins.ruby.ruby.codeInsight.references;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public record SymbolResolveResult(Symbol getSymbol) {
  public static SymbolResolveResult create(Symbol symbol) { return new SymbolResolveResult(symbol); }
}
