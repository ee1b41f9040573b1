// Host stand-in: a project, its modules and services.
package com.intellij.openapi.project;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.*;
import java.util.*;
import java.util.function.*;
public class Project {
  private final VirtualFile myBaseDir;
  private final List<Module> myModules = new ArrayList<>();
  private final Map<Class<?>, Object> myServices = new HashMap<>();
  private List<Runnable> myAfterOpened = new ArrayList<>();
  public Project(VirtualFile baseDir) { myBaseDir = baseDir; }
  public VirtualFile getBaseDir() { return myBaseDir; }
  public List<Module> getModules() { return myModules; }
  public synchronized void runAfterOpened(Runnable task) { if (myAfterOpened != null) myAfterOpened.add(task); else task.run(); }
  public synchronized void open() {
    myAfterOpened.forEach(Runnable::run);
    myAfterOpened = null;
  }
  /**
   * Here the service comes from the given factory on first request, not from registered service
   * declarations.
   */
  public synchronized <T> T getService(Class<T> key, Function<Project, T> create) {
    return key.cast(myServices.computeIfAbsent(key, k -> create.apply(this)));
  }
}
