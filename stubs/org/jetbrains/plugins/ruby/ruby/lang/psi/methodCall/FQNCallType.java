// Stand-in of the host: a call type whose data is one qualified name per argument.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
public abstract class FQNCallType extends RubyCallType<List<FQN>> {
  protected FQNCallType(String commandName) {
    super(commandName);
  }
  @Override
  protected List<FQN> createData(RCall call) {
    List<FQN> result = new ArrayList<>();
    for (RPsiElement argument : call.getArguments()) {
      FQN fqn = argument instanceof RBaseString ? new FQN(List.of(((RBaseString)argument).getContent())) : FQN.of(argument);
      if (fqn != null) result.add(fqn);
    }
    return result;
  }
}
