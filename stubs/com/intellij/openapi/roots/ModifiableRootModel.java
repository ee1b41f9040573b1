// Host stand-in: an editable copy of a module's roots.
package com.intellij.openapi.roots;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.vfs.*;
import java.util.*;
import org.jetbrains.jps.model.module.*;
public class ModifiableRootModel {
  private final Module module;
  private final Map<VirtualFile, JpsModuleSourceRootType<?>> folders;
  private Sdk sdk;
  public ModifiableRootModel(Module module) {
    this.module = module;
    folders = new LinkedHashMap<>(module.getSourceFolders());
    sdk = module.getSdk();
  }
  public Module getModule() { return module; }
  public Sdk getSdk() { return sdk; }
  public void setSdk(Sdk sdk) { this.sdk = sdk; }
  public Map<VirtualFile, JpsModuleSourceRootType<?>> getSourceFolders() { return folders; }
  public void addSourceFolder(VirtualFile f, JpsModuleSourceRootType<?> type) { folders.put(f, type); }
  public void removeSourceFolder(VirtualFile f) { folders.remove(f); }
  /**
   * In this stub the model stays usable and can commit again, unlike the platform's model, which
   * is disposed after commit.
   */
  public void commit() {
    module.setSdk(sdk);
    module.getSourceFolders().clear();
    module.getSourceFolders().putAll(folders);
  }
}
