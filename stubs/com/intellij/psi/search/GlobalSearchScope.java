// Host stand-in: a search scope.
package com.intellij.psi.search;
import com.intellij.openapi.project.*;
public record GlobalSearchScope(Project project) { public static GlobalSearchScope allScope(Project p) { return new GlobalSearchScope(p); } }
