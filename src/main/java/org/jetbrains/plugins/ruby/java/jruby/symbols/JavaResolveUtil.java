/*
 * Maps a dotted Java name to PSI. It tries a class in the project's all-scope first, then falls
 * back to a package, and gives null when neither exists. The list form joins its parts with dots
 * before doing the same lookup.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.search.GlobalSearchScope;

import java.util.List;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves qualified Java names: the class of that name, else the package, else null.
 */
public final class JavaResolveUtil {
  /**
   * The top-level packages that JRuby code reaches without Java::.
   */
  @NonNls
  public static final List<String> TOP_LEVEL_JAVA_ALLOWED = List.of("java", "javax", "org", "com");

  @Nullable
  public static PsiElement getPsiElement(@NotNull Project project, @NotNull String qualifiedName) {
    JavaPsiFacade facade = JavaPsiFacade.getInstance(project);
    PsiClass psiClass = facade.findClass(qualifiedName, GlobalSearchScope.allScope(project));
    // A name that is both a class and a package resolves to the class.
    return psiClass != null ? psiClass : facade.findPackage(qualifiedName);
  }

  @Nullable
  public static PsiElement getPsiElement(@NotNull Project project, @NotNull List<String> path, @Nullable PsiElement invocationPoint) {
    // For example the path [java, util, List] is looked up as java.util.List.
    return getPsiElement(project, String.join(".", path));
  }
}
