// Stand-in of the host: a file of PSI.
package com.intellij.psi;
import com.intellij.openapi.vfs.VirtualFile;
public interface PsiFile extends PsiElement {
  VirtualFile getVirtualFile();
  PsiElement findElementAt(int offset);
}
