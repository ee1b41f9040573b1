// Host stand-in: gives settings pages.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.extensions.*;
import com.intellij.openapi.module.*;
public interface ModuleConfigurationEditorProvider {
  ExtensionPointName<ModuleConfigurationEditorProvider> EP_NAME = ExtensionPointName.create("com.intellij.moduleConfigurationEditorProvider");
  ModuleConfigurationEditor[] createEditors(ModuleConfigurationState state);
}
