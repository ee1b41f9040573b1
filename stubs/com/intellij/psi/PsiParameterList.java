// Stand-in of the host: the parameters of a reflected method.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.lang.reflect.Method;
import java.util.stream.Stream;
public record PsiParameterList(Project project, Method method) implements PsiElement {
  @Override public Project getProject() { return project; }
  public PsiParameter[] getParameters() { return Stream.of(method.getParameters()).map(p -> new PsiParameter(project, p)).toArray(PsiParameter[]::new); }
  public int getParametersCount() { return method.getParameterCount(); }
}
