// Host stand-in: a class.
package com.intellij.psi;
import java.util.stream.*;
public interface PsiClass extends PsiElement {
  Class<?> type();
  record Reflected(com.intellij.openapi.project.Project getProject, Class<?> type) implements PsiClass {}
  /**
   * Anonymous classes get an empty name in this stub, where the platform gives null.
   */
  default String getName() { return type().getSimpleName(); }
  default String getQualifiedName() { return type().getCanonicalName(); }
  default boolean isInterface() { return type().isInterface(); }
  default PsiMethod[] getMethods() { return methods(false); }
  default PsiMethod[] getAllMethods() { return methods(true); }
  default PsiField[] getAllFields() {
    return supers(type()).flatMap(c -> Stream.of(c.getDeclaredFields())).filter(f -> !f.isSynthetic()).map(f -> new PsiField(getProject(), f)).toArray(PsiField[]::new);
  }
  default PsiMethod[] findMethodsByName(String n, boolean all) { return Stream.of(methods(all)).filter(m -> m.getName().equals(n)).toArray(PsiMethod[]::new); }
  default PsiTypeParameter[] getTypeParameters() { return Stream.of(type().getTypeParameters()).map(v -> new PsiTypeParameter(getProject(), v)).toArray(PsiTypeParameter[]::new); }
  default PsiModifierList getModifierList() { return new PsiModifierList(type().getModifiers()); }
  private PsiMethod[] methods(boolean all) {
    // Constructors are left out of these lists, while the platform's method lists include them.
    return (all ? supers(type()) : Stream.of(type())).flatMap(c -> Stream.of(c.getDeclaredMethods())).filter(m -> !m.isSynthetic()).map(m -> new PsiMethod(getProject(), m)).toArray(PsiMethod[]::new);
  }
  private static Stream<Class<?>> supers(Class<?> c) {
    return c == null ? Stream.empty() : Stream.concat(Stream.of(c), Stream.concat(Stream.of(c.getSuperclass()), Stream.of(c.getInterfaces())).flatMap(PsiClass::supers)).distinct();
  }
}
