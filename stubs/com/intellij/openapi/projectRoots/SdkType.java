// Stand-in of the host: a kind of SDK, which reads the version of a home folder.
package com.intellij.openapi.projectRoots;
public abstract class SdkType {
  private final String myName;
  protected SdkType(String name) {
    myName = name;
  }
  public String getName() { return myName; }
  public abstract String getVersionString(String homePath);
}
