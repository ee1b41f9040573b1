// Stand-in of the host: a Ruby reference `recv.name` or `recv::Name`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.references;
import com.intellij.psi.PsiReference;
import java.util.List;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RReference extends RPsiElementBase implements RExpression {
  public RPsiElement getReceiver() {
    return getNodes().get(0);
  }
  public String getName() {
    List<RPsiElement> nodes = getNodes();
    return nodes.get(nodes.size() - 1).getText();
  }
  @Override
  public PsiReference getReference() {
    return () -> this;
  }
}
