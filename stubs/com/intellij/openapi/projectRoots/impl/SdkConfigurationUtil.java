// Host stand-in: sets the modules' SDK.
package com.intellij.openapi.projectRoots.impl;
import com.intellij.openapi.project.*;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.roots.ui.configuration.*;
import java.util.*;
public interface SdkConfigurationUtil {
  /**
   * The order argument is ignored in this stub, which takes the first matching SDK in table order.
   */
  static void configureDirectoryProjectSdk(Project project, Comparator<Sdk> order, SdkType... types) {
    ProjectStructureConfigurable.getInstance(project).getProjectJdksModel().getProjectSdks().values().stream()
      .filter(sdk -> List.of(types).contains(sdk.getSdkType())).findFirst()
      .ifPresent(sdk -> project.getModules().forEach(m -> m.setSdk(sdk)));
  }
}
