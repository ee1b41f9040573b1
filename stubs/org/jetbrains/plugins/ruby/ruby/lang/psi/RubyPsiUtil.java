// Stand-in of the host: Ruby PSI helpers.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
public final class RubyPsiUtil {
  public static VirtualFile getVirtualFileFromElement(PsiElement element) {
    return element.getContainingFile() == null ? null : element.getContainingFile().getVirtualFile();
  }
}
