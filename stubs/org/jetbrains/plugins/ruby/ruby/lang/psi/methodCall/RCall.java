// Stand-in of the host: a Ruby call, `name arg, arg` or `recv.name(args)`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.List;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
public class RCall extends RPsiElementBase implements RExpression, RPossibleCall {
  public RPsiElement getPsiCommand() {
    return getNodes().get(0);
  }
  public String getCommand() {
    RPsiElement command = getPsiCommand();
    return command instanceof RReference ? ((RReference)command).getName() : command.getText();
  }
  public List<RPsiElement> getArguments() {
    List<RPsiElement> nodes = getNodes();
    return nodes.subList(1, nodes.size());
  }
  public RubyCallType<?> getCallType() {
    return RubyCallTypeRegistry.getInstance().getCallType(getCommand());
  }
  public <T> T getData(RubyCallType<T> type) {
    return type.createData(this);
  }
}
