// Stand-in of the host: a Java method, read by reflection.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.lang.reflect.Method;
public record PsiMethod(Project project, Method method) implements PsiElement {
  @Override public Project getProject() { return project; }
  public String getName() { return method.getName(); }
  public PsiParameterList getParameterList() { return new PsiParameterList(project, method); }
  public PsiType getReturnType() { return PsiType.of(project, method.getGenericReturnType()); }
  public PsiTypeParameter[] getTypeParameters() { return PsiTypeParameter.of(project, method.getTypeParameters()); }
  public PsiModifierList getModifierList() { return new PsiModifierList(method.getModifiers()); }
}
