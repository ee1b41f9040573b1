// Stand-in of the host: visits symbols until it returns false.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
@FunctionalInterface
public interface SymbolPsiProcessor {
  boolean process(Symbol symbol);
}
