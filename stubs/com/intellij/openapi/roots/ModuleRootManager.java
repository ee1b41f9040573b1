// Stand-in of the host: a module's current root model.
package com.intellij.openapi.roots;
import com.intellij.openapi.module.Module;
public record ModuleRootManager(Module getModule) implements ModuleRootModel {
  public static ModuleRootManager getInstance(Module module) { return new ModuleRootManager(module); }
}
