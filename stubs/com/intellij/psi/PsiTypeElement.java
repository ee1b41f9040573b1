// Host stand-in: a written type.
package com.intellij.psi;
public record PsiTypeElement(PsiType getType) implements PsiElement {}
