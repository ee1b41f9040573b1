// Stand-in of the host: a Java package of the running JVM.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
public record PsiPackage(JavaPsiFacade facade, String qualifiedName) implements PsiElement {
  @Override public Project getProject() { return facade.myProject; }
  public String getName() { return qualifiedName.isEmpty() ? null : qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1); }
  public String getQualifiedName() { return qualifiedName; }
  public PsiClass[] getClasses() { return facade.classes(qualifiedName); }
  public PsiPackage[] getSubPackages() { return facade.subPackages(qualifiedName); }
}
