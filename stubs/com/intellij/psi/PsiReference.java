// Stand-in of the host: a reference from an element; the resolve engine reads what it names.
package com.intellij.psi;
public interface PsiReference {
  PsiElement getElement();
}
