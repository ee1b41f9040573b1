// Stand-in of the host: a copy of a module's roots, written back by commit().
package com.intellij.openapi.roots;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.*;
import org.jetbrains.jps.model.module.JpsModuleSourceRootType;
public final class ModifiableRootModel implements ModuleRootModel {
  private final Module myModule;
  private final Map<VirtualFile, JpsModuleSourceRootType<?>> myFolders;
  private Sdk mySdk;
  public ModifiableRootModel(Module module) {
    myModule = module;
    myFolders = new LinkedHashMap<>(module.getSourceFolders());
    mySdk = module.getSdk();
  }
  public Module getModule() { return myModule; }
  public Sdk getSdk() { return mySdk; }
  public void setSdk(Sdk sdk) { mySdk = sdk; }
  public Map<VirtualFile, JpsModuleSourceRootType<?>> getSourceFolders() { return Collections.unmodifiableMap(myFolders); }
  public void addSourceFolder(VirtualFile folder, JpsModuleSourceRootType<?> type) { myFolders.put(folder, type); }
  public void removeSourceFolder(VirtualFile folder) { myFolders.remove(folder); }
  public void commit() {
    myModule.setSdk(mySdk);
    myModule.getSourceFolders().clear();
    myModule.getSourceFolders().putAll(myFolders);
  }
}
