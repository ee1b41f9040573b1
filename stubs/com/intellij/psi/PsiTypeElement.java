// Stand-in of the host: the written type of a parameter.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
public record PsiTypeElement(Project project, PsiType type) implements PsiElement {
  @Override public Project getProject() { return project; }
  public PsiType getType() { return type; }
}
