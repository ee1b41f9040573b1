// Host stand-in: the SDK table.
package com.intellij.openapi.roots.ui.configuration.projectRoot;
import com.intellij.openapi.projectRoots.*;
public record ProjectSdksModel(java.util.Map<Sdk, Sdk> getProjectSdks) {
  public void addSdk(Sdk sdk) { getProjectSdks.put(sdk, sdk); }
  public void removeSdk(Sdk sdk) { getProjectSdks.remove(sdk); }
}
