// Stand-in of the host: a module's SDK and source folders.
package com.intellij.openapi.roots;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.*;
import org.jetbrains.jps.model.module.JpsModuleSourceRootType;
public interface ModuleRootModel {
  Module getModule();
  default Sdk getSdk() { return getModule().getSdk(); }
  default Map<VirtualFile, JpsModuleSourceRootType<?>> getSourceFolders() { return Collections.unmodifiableMap(getModule().getSourceFolders()); }
}
