// Stand-in of the host: a file of PSI, read from disk.
package com.intellij.psi;
import com.intellij.openapi.vfs.VirtualFile;
public interface PsiFile extends PsiElement {
  VirtualFile getVirtualFile();
  PsiElement findElementAt(int offset);
  @Override
  default PsiFile getContainingFile() { return this; }
}
