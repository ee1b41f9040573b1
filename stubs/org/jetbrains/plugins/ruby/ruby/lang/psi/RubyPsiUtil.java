// Host stand-in: Ruby PSI helpers.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.openapi.vfs.*;
import com.intellij.psi.*;
public class RubyPsiUtil {
  public static VirtualFile getVirtualFileFromElement(PsiElement element) {
    return element.getContainingFile() == null ? null : element.getContainingFile().getVirtualFile();
  }
}
