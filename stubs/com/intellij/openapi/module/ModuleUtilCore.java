// Host stand-in: finds an element's module.
package com.intellij.openapi.module;
import com.intellij.psi.*;
public class ModuleUtilCore {
  public static Module findModuleForPsiElement(PsiElement element) {
    PsiFile file = element.getContainingFile();
    if (file == null || file.getVirtualFile() == null) return null;
    // The first listed module whose root holds the file wins, not the innermost one.
    return file.getProject().getModules().stream()
      .filter(m -> file.getVirtualFile().toNioPath().startsWith(m.getContentRoot().toNioPath())).findFirst().orElse(null);
  }
}
