// Stand-in of the host: the file on disk behind a Ruby element.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
public final class RubyPsiUtil {
  public static VirtualFile getVirtualFileFromElement(PsiElement element) {
    PsiFile file = element.getContainingFile();
    return file == null ? null : file.getVirtualFile();
  }
}
