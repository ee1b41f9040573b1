// Host stand-in: a callable symbol.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
public interface CallableSymbol extends Symbol {
  String getArgsPresentation();
  List<ArgumentInfo> getArgumentInfos(boolean forOptimization);
  RType getCallType(RCall call);
}
