// Stand-in of the host: an SDK with its type, home folder and version string.
package com.intellij.openapi.projectRoots;
public class Sdk {
  private final String myName;
  private final SdkType myType;
  private final String myHomePath;
  public Sdk(String name, SdkType type, String homePath) {
    myName = name;
    myType = type;
    myHomePath = homePath;
  }
  public String getName() { return myName; }
  public SdkType getSdkType() { return myType; }
  public String getHomePath() { return myHomePath; }
  public String getVersionString() { return myType.getVersionString(myHomePath); }
  @Override
  public String toString() { return myName; }
}
