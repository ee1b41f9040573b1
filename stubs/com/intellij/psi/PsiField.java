// Host stand-in: a field.
package com.intellij.psi;
public record PsiField(com.intellij.openapi.project.Project getProject, java.lang.reflect.Field field) implements PsiElement {
  public String getName() { return field.getName(); }
  public PsiType getType() { return PsiType.of(getProject, field.getGenericType()); }
  public PsiModifierList getModifierList() { return new PsiModifierList(field.getModifiers()); }
}
