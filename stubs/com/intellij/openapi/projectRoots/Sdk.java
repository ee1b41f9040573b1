// Host stand-in: an SDK.
package com.intellij.openapi.projectRoots;
public record Sdk(String getName, SdkType getSdkType, String getHomePath) {
  /**
   * Recomputed from the home path on each call; the platform Sdk returns its stored version.
   */
  public String getVersionString() { return getSdkType.getVersionString(getHomePath); }
  public String toString() { return getName; }
}
