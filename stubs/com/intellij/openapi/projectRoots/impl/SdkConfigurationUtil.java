// Stand-in of the host: gives the modules an SDK from the project's SDK table.
package com.intellij.openapi.projectRoots.impl;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.roots.ui.configuration.ProjectStructureConfigurable;
import java.util.*;
public interface SdkConfigurationUtil {
  static void configureDirectoryProjectSdk(Project project, Comparator<Sdk> comparator, SdkType... types) {
    ProjectStructureConfigurable.getInstance(project).getProjectJdksModel().getProjectSdks().values().stream()
      .filter(sdk -> List.of(types).contains(sdk.getSdkType()))
      .sorted(comparator == null ? (a, b) -> 0 : comparator)
      .findFirst().ifPresent(sdk -> project.getModules().forEach(module -> module.setSdk(sdk)));
  }
}
