// Host stand-in: a PSI node.
package com.intellij.psi;
import com.intellij.openapi.project.*;
import com.intellij.util.*;
public interface PsiElement {
  PsiElement[] EMPTY_ARRAY = new PsiElement[0];
  default String getText() { return null; }
  default PsiElement getParent() { return null; }
  default PsiElement[] getChildren() { return EMPTY_ARRAY; }
  /**
   * Can return null here; the platform declares getProject not-null.
   */
  default Project getProject() { return getContainingFile() == null ? null : getContainingFile().getProject(); }
  default PsiFile getContainingFile() { return null; }
  default PsiElement replace(PsiElement newElement) { throw new IncorrectOperationException(); }
  default PsiReference getReference() { return null; }
}
