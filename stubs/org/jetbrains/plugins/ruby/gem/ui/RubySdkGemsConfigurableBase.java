// Stand-in of the host: knows the Ruby SDK types.
package org.jetbrains.plugins.ruby.gem.ui;
import com.intellij.openapi.projectRoots.SdkType;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
public abstract class RubySdkGemsConfigurableBase {
  public static SdkType[] getAllRubySdkTypes() { return new SdkType[]{RubySdkType.getInstance()}; }
}
