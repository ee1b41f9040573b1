// Stand-in of the host: a primitive type.
package com.intellij.psi;
public record PsiPrimitiveType(String getCanonicalText) implements PsiType {}
