// Host stand-in: a typed symbol.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
public interface TypedSymbol extends Symbol { RType getType(Context context); }
