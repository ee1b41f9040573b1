// Stand-in of the host: a Java array type.
package com.intellij.psi;
public final class PsiArrayType extends PsiType {
  PsiArrayType(PsiType componentType) { super(componentType); }
  public PsiType getComponentType() { return (PsiType)myKey; }
  @Override public String getCanonicalText() { return getComponentType().getCanonicalText() + "[]"; }
}
