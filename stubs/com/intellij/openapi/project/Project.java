// Stand-in of the host: a project, its modules and services.
package com.intellij.openapi.project;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.*;
import java.util.function.Function;
public class Project {
  private final VirtualFile myBaseDir;
  private final List<Module> myModules = new ArrayList<>();
  private final List<Runnable> myAfterOpened = new ArrayList<>();
  private final Map<Class<?>, Object> myServices = new HashMap<>();
  private boolean myOpened;
  public Project(VirtualFile baseDir) { myBaseDir = baseDir; }
  public VirtualFile getBaseDir() { return myBaseDir; }
  public List<Module> getModules() { return myModules; }
  public void runAfterOpened(Runnable task) {
    synchronized (this) {
      if (!myOpened) {
        myAfterOpened.add(task);
        return;
      }
    }
    task.run();
  }
  public void open() {
    synchronized (this) { myOpened = true; }
    myAfterOpened.forEach(Runnable::run);
  }
  public synchronized <T> T getService(Class<T> key, Function<Project, T> create) {
    return key.cast(myServices.computeIfAbsent(key, k -> create.apply(this)));
  }
}
