// Host stand-in: a call type whose data is qualified names.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.*;
public abstract class FQNCallType extends RubyCallType<List<FQN>> {
  protected FQNCallType(String commandName) { super(commandName); }
  protected List<FQN> createData(RCall call) {
    List<FQN> result = new ArrayList<>();
    call.getArguments().forEach(a -> result.add(a instanceof RBaseString s ? new FQN(List.of(s.getContent())) : FQN.of(a)));
    result.removeIf(Objects::isNull);
    return result;
  }
}
