// Stand-in of the host: a Java class or interface, read by reflection.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.util.stream.Stream;
public class PsiClass implements PsiElement {
  final Project myProject;
  final Class<?> myClass;
  PsiClass(Project project, Class<?> aClass) {
    myProject = project;
    myClass = aClass;
  }
  @Override public Project getProject() { return myProject; }
  public String getName() { return myClass.getSimpleName(); }
  public String getQualifiedName() { return myClass.getCanonicalName(); }
  public boolean isInterface() { return myClass.isInterface(); }
  public PsiMethod[] getMethods() { return methods(Stream.of(myClass)); }
  public PsiField[] getFields() { return fields(Stream.of(myClass)); }
  public PsiMethod[] getAllMethods() { return methods(supers(myClass)); }
  public PsiField[] getAllFields() { return fields(supers(myClass)); }
  public PsiMethod[] findMethodsByName(String name, boolean checkBases) {
    return Stream.of(checkBases ? getAllMethods() : getMethods()).filter(m -> m.getName().equals(name)).toArray(PsiMethod[]::new);
  }
  public PsiTypeParameter[] getTypeParameters() { return PsiTypeParameter.of(myProject, myClass.getTypeParameters()); }
  public PsiModifierList getModifierList() { return new PsiModifierList(myClass.getModifiers()); }
  private static Stream<Class<?>> supers(Class<?> c) {
    return c == null ? Stream.empty()
                     : Stream.concat(Stream.of(c), Stream.<Class<?>>concat(Stream.of(c.getSuperclass()), Stream.of(c.getInterfaces())).flatMap(PsiClass::supers)).distinct();
  }
  private PsiMethod[] methods(Stream<Class<?>> classes) {
    return classes.flatMap(c -> Stream.of(c.getDeclaredMethods())).filter(m -> !m.isSynthetic() && !m.isBridge())
      .map(m -> new PsiMethod(myProject, m)).toArray(PsiMethod[]::new);
  }
  private PsiField[] fields(Stream<Class<?>> classes) {
    return classes.flatMap(c -> Stream.of(c.getDeclaredFields())).filter(f -> !f.isSynthetic())
      .map(f -> new PsiField(myProject, f)).toArray(PsiField[]::new);
  }
  @Override public boolean equals(Object o) { return o != null && o.getClass() == PsiClass.class && ((PsiClass)o).myClass == myClass; }
  @Override public int hashCode() { return myClass.hashCode(); }
}
