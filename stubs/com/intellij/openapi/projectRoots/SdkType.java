// Host stand-in: a kind of SDK.
package com.intellij.openapi.projectRoots;
public abstract class SdkType { public abstract String getVersionString(String homePath); }
