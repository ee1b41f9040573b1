// Host stand-in: a primitive type.
package com.intellij.psi;
public record PsiPrimitiveType(String getCanonicalText) implements PsiType {}
