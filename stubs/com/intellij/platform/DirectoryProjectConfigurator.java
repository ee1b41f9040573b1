// Host stand-in: sets up an opened folder.
package com.intellij.platform;
import com.intellij.openapi.extensions.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.*;
import com.intellij.openapi.util.*;
import com.intellij.openapi.vfs.*;
public interface DirectoryProjectConfigurator {
  ExtensionPointName<DirectoryProjectConfigurator> EP_NAME = ExtensionPointName.create("com.intellij.directoryProjectConfigurator");
  default boolean isEdtRequired() { return true; }
  void configureProject(Project project, VirtualFile baseDir, Ref<Module> module, boolean byWizard);
}
