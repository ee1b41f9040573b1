// Host stand-in: a type variable.
package com.intellij.psi;
public record PsiTypeParameter(com.intellij.openapi.project.Project getProject, java.lang.reflect.TypeVariable<?> variable) implements PsiClass {
  public Class<?> type() { return Object.class; }
  public String getName() { return variable.getName(); }
  public String getQualifiedName() { return null; }
}
