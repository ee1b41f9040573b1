// Stand-in of the host: a node of a PSI tree, Ruby or Java.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import com.intellij.util.IncorrectOperationException;
public interface PsiElement {
  PsiElement[] EMPTY_ARRAY = new PsiElement[0];
  default String getText() { return null; }
  default PsiElement getParent() { return null; }
  default PsiElement[] getChildren() { return EMPTY_ARRAY; }
  default Project getProject() {
    PsiFile file = getContainingFile();
    return file == null ? null : file.getProject();
  }
  default PsiFile getContainingFile() {
    PsiElement parent = getParent();
    return parent == null ? null : parent.getContainingFile();
  }
  default PsiElement replace(PsiElement newElement) throws IncorrectOperationException {
    throw new IncorrectOperationException();
  }
  default PsiReference getReference() { return null; }
}
