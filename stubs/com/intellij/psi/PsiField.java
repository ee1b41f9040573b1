// Stand-in of the host: a Java field, read by reflection.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.lang.reflect.Field;
public record PsiField(Project project, Field field) implements PsiElement {
  @Override public Project getProject() { return project; }
  public String getName() { return field.getName(); }
  public PsiType getType() { return PsiType.of(project, field.getGenericType()); }
  public PsiModifierList getModifierList() { return new PsiModifierList(field.getModifiers()); }
}
