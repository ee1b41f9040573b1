// Host stand-in: an array type.
package com.intellij.psi;
public record PsiArrayType(PsiType getComponentType) implements PsiType { public String getCanonicalText() { return getComponentType.getCanonicalText() + "[]"; } }
