// Stand-in of the host: reads and keeps the project's Ruby files.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
public final class PsiManager {
  private final Project myProject;
  private final Map<VirtualFile, RFile> myFiles = new HashMap<>();
  private PsiManager(Project project) {
    myProject = project;
  }
  public static PsiManager getInstance(Project project) {
    return project.getService(PsiManager.class, PsiManager::new);
  }
  public synchronized PsiFile findFile(VirtualFile file) {
    if (!file.getName().endsWith(".rb") || file.isDirectory()) return null;
    return myFiles.computeIfAbsent(file, f -> {
      try {
        return new RFile(myProject, f, Files.readString(f.toNioPath()));
      }
      catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    });
  }
}
