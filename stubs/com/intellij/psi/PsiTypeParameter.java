// Stand-in of the host: a type variable of a class or method, with the members of Object.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.lang.reflect.TypeVariable;
import java.util.stream.Stream;
public final class PsiTypeParameter extends PsiClass {
  private final TypeVariable<?> myVariable;
  PsiTypeParameter(Project project, TypeVariable<?> variable) {
    super(project, Object.class);
    myVariable = variable;
  }
  static PsiTypeParameter[] of(Project project, TypeVariable<?>[] variables) {
    return Stream.of(variables).map(v -> new PsiTypeParameter(project, v)).toArray(PsiTypeParameter[]::new);
  }
  @Override public String getName() { return myVariable.getName(); }
  @Override public String getQualifiedName() { return null; }
  @Override public PsiMethod[] getMethods() { return new PsiMethod[0]; }
  @Override public boolean equals(Object o) { return o instanceof PsiTypeParameter p && p.myVariable.equals(myVariable); }
  @Override public int hashCode() { return myVariable.hashCode(); }
}
