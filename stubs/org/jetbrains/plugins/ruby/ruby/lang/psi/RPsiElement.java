// Stand-in of the host: a Ruby PSI node.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
public interface RPsiElement extends PsiElement {
  default RContainer getParentContainer() { return PsiTreeUtil.getParentOfType(this, RContainer.class); }
}
