// Stand-in of the host: sets up an opened folder.
package com.intellij.platform;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.vfs.VirtualFile;
public interface DirectoryProjectConfigurator {
  ExtensionPointName<DirectoryProjectConfigurator> EP_NAME = ExtensionPointName.create("com.intellij.directoryProjectConfigurator");
  default boolean isEdtRequired() { return true; }
  void configureProject(Project project, VirtualFile baseDir, Ref<Module> module, boolean byWizard);
}
