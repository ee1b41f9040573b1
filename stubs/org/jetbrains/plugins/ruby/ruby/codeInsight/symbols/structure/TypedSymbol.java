// Stand-in of the host: a symbol with a Ruby type.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
public interface TypedSymbol extends Symbol {
  RType getType(Context context);
}
