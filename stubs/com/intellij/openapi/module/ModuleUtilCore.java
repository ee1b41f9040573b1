// Stand-in of the host: finds the module whose content root holds an element's file.
package com.intellij.openapi.module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
public final class ModuleUtilCore {
  private ModuleUtilCore() {}
  public static Module findModuleForPsiElement(PsiElement element) {
    PsiFile file = element.getContainingFile();
    VirtualFile virtualFile = file == null ? null : file.getVirtualFile();
    Project project = file == null ? null : file.getProject();
    if (virtualFile == null || project == null) return null;
    for (Module module : project.getModules()) {
      if (virtualFile.isUnder(module.getContentRoot())) return module;
    }
    return null;
  }
}
