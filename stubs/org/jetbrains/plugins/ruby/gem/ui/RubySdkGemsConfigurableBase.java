// Host stand-in: the Ruby SDK types.
package org.jetbrains.plugins.ruby.gem.ui;
import com.intellij.openapi.projectRoots.*;
public abstract class RubySdkGemsConfigurableBase {
  public static SdkType[] getAllRubySdkTypes() { return new SdkType[]{org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType.getInstance()}; }
}
