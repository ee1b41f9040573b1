// Stand-in of the host: a search scope, here always the whole running JVM.
package com.intellij.psi.search;
import com.intellij.openapi.project.Project;
public record GlobalSearchScope(Project project) {
  public static GlobalSearchScope allScope(Project project) { return new GlobalSearchScope(project); }
}
