// Host stand-in: a Ruby call.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.*;
public class RCall extends RPsiElementBase implements RExpression, RPossibleCall {
  public RPsiElement getPsiCommand() { return getNodes().get(0); }
  public String getCommand() { return getPsiCommand() instanceof RReference ? ((RReference)getPsiCommand()).getName() : getPsiCommand().getText(); }
  public List<RPsiElement> getArguments() { return getNodes().subList(1, getNodes().size()); }
  public RubyCallType<?> getCallType() { return RubyCallTypeRegistry.getInstance().getCallType(getCommand()); }
  public <T> T getData(RubyCallType<T> type) { return type.createData(this); }
}
