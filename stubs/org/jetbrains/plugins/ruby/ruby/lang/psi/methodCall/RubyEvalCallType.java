// Host stand-in: a call type whose data is each argument's string value.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.*;
public abstract class RubyEvalCallType extends RubyCallType<List<String>> {
  protected RubyEvalCallType(String commandName) { super(commandName); }
  protected List<String> createData(RCall call) {
    List<String> result = new ArrayList<>();
    call.getArguments().forEach(a -> result.add(a instanceof RBaseString s ? s.getContent() : null));
    return result;
  }
}
