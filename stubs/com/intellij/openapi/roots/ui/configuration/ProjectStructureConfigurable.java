// Host stand-in: holds the SDK table.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.project.*;
import com.intellij.openapi.roots.ui.configuration.projectRoot.*;
public record ProjectStructureConfigurable(ProjectSdksModel getProjectJdksModel) {
  public static ProjectStructureConfigurable getInstance(Project project) {
    // The SDK table starts empty here instead of being filled from configured SDKs.
    return project.getService(ProjectStructureConfigurable.class, p -> new ProjectStructureConfigurable(new ProjectSdksModel(new java.util.LinkedHashMap<>())));
  }
}
