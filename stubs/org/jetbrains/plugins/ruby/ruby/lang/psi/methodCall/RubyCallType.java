// Host stand-in: what calls of one command mean.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import com.intellij.psi.*;
import com.intellij.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public abstract class RubyCallType<T> {
  private final String myCommandName;
  protected RubyCallType(String commandName) { myCommandName = commandName; }
  public String getCommandName() { return myCommandName; }
  public boolean process(Processor<? super Symbol> processor, Symbol context, RCall call, PsiElement invocationPoint) { return true; }
  protected abstract T createData(RCall call);
}
