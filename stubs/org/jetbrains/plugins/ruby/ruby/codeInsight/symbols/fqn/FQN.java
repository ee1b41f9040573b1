// Host stand-in: a qualified name.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn;
import com.intellij.psi.*;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.*;
public record FQN(List<String> asList) {
  public static FQN of(PsiElement element) {
    if (element instanceof RConstant || element instanceof RIdentifier) return new FQN(List.of(element.getText()));
    FQN receiver = element instanceof RReference ? of(((RReference)element).getReceiver()) : null;
    if (receiver == null) return null;
    List<String> path = new ArrayList<>(receiver.asList);
    path.add(((RReference)element).getName());
    return new FQN(path);
  }
  public String getShortName() { return asList.isEmpty() ? "" : asList.get(asList.size() - 1); }
}
