// Host stand-in: the Ruby SDK type, versioned by its home's name.
package org.jetbrains.plugins.ruby.ruby.sdk;
import com.intellij.openapi.projectRoots.*;
import java.nio.file.*;
public class RubySdkType extends SdkType {
  private static final RubySdkType INSTANCE = new RubySdkType();
  public static RubySdkType getInstance() { return INSTANCE; }
  public String getVersionString(String homePath) { return String.valueOf(Path.of(homePath).getFileName()); }
}
