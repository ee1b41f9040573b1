// Stand-in of the host: a parameter of a reflected method.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.lang.reflect.Parameter;
public record PsiParameter(Project project, Parameter parameter) implements PsiElement {
  @Override public Project getProject() { return project; }
  public String getName() { return parameter.getName(); }
  public PsiType getType() { return PsiType.of(project, parameter.getParameterizedType()); }
  public PsiTypeElement getTypeElement() { return new PsiTypeElement(project, getType()); }
  public boolean isVarArgs() { return parameter.isVarArgs(); }
}
