// Stand-in of the host: a primitive Java type, or void.
package com.intellij.psi;
public final class PsiPrimitiveType extends PsiType {
  PsiPrimitiveType(String name) { super(name); }
  @Override public String getCanonicalText() { return (String)myKey; }
}
