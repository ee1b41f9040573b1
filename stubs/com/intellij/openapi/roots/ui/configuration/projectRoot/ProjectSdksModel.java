// Stand-in of the host: the project's SDK table.
package com.intellij.openapi.roots.ui.configuration.projectRoot;
import com.intellij.openapi.projectRoots.Sdk;
import java.util.*;
public final class ProjectSdksModel {
  private final Map<Sdk, Sdk> mySdks = new LinkedHashMap<>();
  public Map<Sdk, Sdk> getProjectSdks() { return mySdks; }
  public void addSdk(Sdk sdk) { mySdks.put(sdk, sdk); }
  public void removeSdk(Sdk sdk) { mySdks.remove(sdk); }
}
