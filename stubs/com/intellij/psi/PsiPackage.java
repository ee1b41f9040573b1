// Host stand-in: a Java package.
package com.intellij.psi;
public record PsiPackage(JavaPsiFacade facade, String name) implements PsiElement {
  public com.intellij.openapi.project.Project getProject() { return facade.myProject; }
  public String getName() { return name.isEmpty() ? null : name.substring(name.lastIndexOf('.') + 1); }
  public String getQualifiedName() { return name; }
  public PsiClass[] getClasses() { return facade.classes(name); }
  public PsiPackage[] getSubPackages() {
    String p = JavaPsiFacade.prefix(name);
    return JavaPsiFacade.PACKAGES.stream().filter(n -> n.startsWith(p) && !n.equals(name)).map(n -> n.substring(0, (n + ".").indexOf('.', p.length())))
      .distinct().map(n -> new PsiPackage(facade, n)).toArray(PsiPackage[]::new);
  }
}
