// Stand-in of the host: a module's current and modifiable root models.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.*;
public record ModuleConfigurationState(ModuleRootModel getCurrentRootModel, ModifiableRootModel getModifiableRootModel) {
  public Project getProject() { return getCurrentRootModel.getModule().getProject(); }
}
