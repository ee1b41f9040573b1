// Stand-in of the host: a call with a block.
package org.jetbrains.plugins.ruby.ruby.lang.psi.iterators;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
public class RBlockCall extends RPsiElementBase implements RExpression {
  public PsiElement getCall() { return getNodes().get(0); }
  public String getCommand() {
    PsiElement call = getCall();
    return call instanceof RReference ? ((RReference)call).getName() : call instanceof RCall ? ((RCall)call).getCommand() : call.getText();
  }
}
