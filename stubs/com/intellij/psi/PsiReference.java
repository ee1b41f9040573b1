// Host stand-in: a reference from an element.
package com.intellij.psi;
public interface PsiReference { PsiElement getElement(); }
