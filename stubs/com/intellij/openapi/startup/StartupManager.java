// Stand-in of the host: runs tasks once the project is opened.
package com.intellij.openapi.startup;
import com.intellij.openapi.project.Project;
public record StartupManager(Project project) {
  public static StartupManager getInstance(Project project) { return new StartupManager(project); }
  public void runAfterOpened(Runnable task) { project.runAfterOpened(task); }
}
