// Host stand-in: a module's current roots.
package com.intellij.openapi.roots;
import com.intellij.openapi.module.Module;
public record ModuleRootManager(Module getModule) {
  /**
   * Builds a new record on each call; the platform returns the module's single service instance.
   */
  public static ModuleRootManager getInstance(Module module) { return new ModuleRootManager(module); }
  public com.intellij.openapi.projectRoots.Sdk getSdk() { return getModule.getSdk(); }
}
