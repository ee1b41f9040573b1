// Host stand-in: reads the project's Ruby files.
package com.intellij.psi;
import com.intellij.openapi.project.*;
import com.intellij.openapi.vfs.*;
import java.nio.file.*;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
public record PsiManager(Project project, Map<VirtualFile, RFile> files) {
  public static PsiManager getInstance(Project project) { return project.getService(PsiManager.class, p -> new PsiManager(p, new HashMap<>())); }
  public synchronized PsiFile findFile(VirtualFile file) {
    try {
      // Only .rb files give a file here, and any other file gives null.
      if (!files.containsKey(file) && file.getName().endsWith(".rb")) files.put(file, new RFile(project, file, Files.readString(file.toNioPath())));
    }
    catch (Exception ignored) { }
    return files.get(file);
  }
}
