// Host stand-in: a call with a block.
package org.jetbrains.plugins.ruby.ruby.lang.psi.iterators;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.*;
public class RBlockCall extends RPsiElementBase implements RExpression {
  public PsiElement getCall() { return getNodes().get(0); }
  public String getCommand() {
    PsiElement call = getCall();
    return call instanceof RReference ? ((RReference)call).getName() : call instanceof RCall ? ((RCall)call).getCommand() : call.getText();
  }
}
