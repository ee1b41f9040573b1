// Host stand-in: a Ruby PSI node.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.psi.*;
import com.intellij.psi.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.*;
public interface RPsiElement extends PsiElement {
  default RContainer getParentContainer() { return PsiTreeUtil.getParentOfType(this, RContainer.class); }
}
