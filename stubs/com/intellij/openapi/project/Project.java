// Stand-in of the host: a project with its base folder, modules, open state and per-project services.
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
  public Project(VirtualFile baseDir) {
    myBaseDir = baseDir;
  }
  public VirtualFile getBaseDir() {
    return myBaseDir;
  }
  public List<Module> getModules() {
    return myModules;
  }
  public synchronized boolean isOpened() {
    return myOpened;
  }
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
    List<Runnable> tasks;
    synchronized (this) {
      myOpened = true;
      tasks = new ArrayList<>(myAfterOpened);
      myAfterOpened.clear();
    }
    tasks.forEach(Runnable::run);
  }
  @SuppressWarnings("unchecked")
  public synchronized <T> T getService(Class<T> key, Function<Project, T> create) {
    return (T)myServices.computeIfAbsent(key, k -> create.apply(this));
  }
}
