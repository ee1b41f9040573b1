// Host stand-in: a file of PSI.
package com.intellij.psi;
import com.intellij.openapi.vfs.*;
public interface PsiFile extends PsiElement {
  VirtualFile getVirtualFile();
  PsiElement findElementAt(int offset);
}
