// Stand-in of the host: gives settings pages.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.module.ModuleConfigurationEditor;
public interface ModuleConfigurationEditorProvider {
  ExtensionPointName<ModuleConfigurationEditorProvider> EP_NAME = ExtensionPointName.create("com.intellij.moduleConfigurationEditorProvider");
  ModuleConfigurationEditor[] createEditors(ModuleConfigurationState state);
}
