// Host stand-in: a method.
package com.intellij.psi;
import java.util.stream.*;
public record PsiMethod(com.intellij.openapi.project.Project getProject, java.lang.reflect.Method method) implements PsiElement {
  public String getName() { return method.getName(); }
  public PsiParameterList getParameterList() {
    // Reflection yields arg0, arg1 without -parameters; PSI from source keeps the written names.
    return new PsiParameterList(Stream.of(method.getParameters()).map(p -> new PsiParameter(p.getName(), PsiType.of(getProject, p.getParameterizedType()), p.isVarArgs())).toArray(PsiParameter[]::new));
  }
  public PsiType getReturnType() { return PsiType.of(getProject, method.getGenericReturnType()); }
  public PsiTypeParameter[] getTypeParameters() { return Stream.of(method.getTypeParameters()).map(v -> new PsiTypeParameter(getProject, v)).toArray(PsiTypeParameter[]::new); }
  public PsiModifierList getModifierList() { return new PsiModifierList(method.getModifiers()); }
}
