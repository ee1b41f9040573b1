// Stand-in of the host: a gem module has a *.gemspec.
package org.jetbrains.plugins.ruby.gem;
import com.intellij.openapi.module.Module;
import java.util.Arrays;
public interface GemUtil {
  static boolean isGemModule(Module module) {
    return Arrays.stream(module.getContentRoot().getChildren()).anyMatch(f -> f.getName().endsWith(".gemspec") && !f.isDirectory());
  }
}
