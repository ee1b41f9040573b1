// Host stand-in: a symbol visitor.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public interface SymbolPsiProcessor { boolean process(Symbol symbol); }
