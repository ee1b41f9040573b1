// Stand-in of the host: a call type whose data is each argument's string value, null where it is no string.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
public abstract class RubyEvalCallType extends RubyCallType<List<String>> {
  protected RubyEvalCallType(String commandName) {
    super(commandName);
  }
  @Override
  protected List<String> createData(RCall call) {
    List<String> result = new ArrayList<>();
    for (RPsiElement argument : call.getArguments()) {
      result.add(argument instanceof RBaseString ? ((RBaseString)argument).getContent() : null);
    }
    return result;
  }
}
