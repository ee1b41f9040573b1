// Stand-in of the host: reads the project's Ruby files.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import java.nio.file.Files;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
public final class PsiManager {
  private final Map<VirtualFile, RFile> myFiles = new HashMap<>();
  private Project myProject;
  public static PsiManager getInstance(Project project) {
    return project.getService(PsiManager.class, p -> {
      PsiManager manager = new PsiManager();
      manager.myProject = p;
      return manager;
    });
  }
  public synchronized PsiFile findFile(VirtualFile file) {
    if (!myFiles.containsKey(file) && file.getName().endsWith(".rb")) {
      try {
        myFiles.put(file, new RFile(myProject, file, Files.readString(file.toNioPath())));
      }
      catch (Exception e) {
        return null;
      }
    }
    return myFiles.get(file);
  }
}
