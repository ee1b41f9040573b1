// Stand-in of the host: a callable symbol.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import java.util.List;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
public interface CallableSymbol extends Symbol {
  String getArgsPresentation();
  List<ArgumentInfo> getArgumentInfos(boolean forOptimization);
  RType getCallType(RCall call);
}
