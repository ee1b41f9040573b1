// Stand-in of the host: a qualified name as its segments.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn;
import com.intellij.psi.PsiElement;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.*;
public final class FQN {
  private final List<String> myPath;
  public FQN(List<String> path) {
    myPath = List.copyOf(path);
  }
  public static FQN of(PsiElement element) {
    if (element instanceof RConstant || element instanceof RIdentifier) return new FQN(List.of(element.getText()));
    FQN receiver = element instanceof RReference ? of(((RReference)element).getReceiver()) : null;
    if (receiver == null) return null;
    List<String> path = new ArrayList<>(receiver.myPath);
    path.add(((RReference)element).getName());
    return new FQN(path);
  }
  public List<String> asList() {
    return myPath;
  }
  public String getShortName() {
    return myPath.isEmpty() ? "" : myPath.get(myPath.size() - 1);
  }
  @Override
  public String toString() {
    return String.join(".", myPath);
  }
}
