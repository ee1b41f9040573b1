// Stand-in of the host: a reference from an element.
package com.intellij.psi;
public interface PsiReference {
  PsiElement getElement();
}
