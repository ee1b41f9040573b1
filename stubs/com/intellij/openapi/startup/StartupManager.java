// Host stand-in: runs tasks after opening.
package com.intellij.openapi.startup;
public interface StartupManager {
  static StartupManager getInstance(com.intellij.openapi.project.Project project) { return project::runAfterOpened; }
  void runAfterOpened(Runnable task);
}
