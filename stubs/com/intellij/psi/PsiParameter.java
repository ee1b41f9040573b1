// Host stand-in: a parameter.
package com.intellij.psi;
public record PsiParameter(String getName, PsiType getType, boolean isVarArgs) implements PsiElement { public PsiTypeElement getTypeElement() { return new PsiTypeElement(getType); } }
