// Host stand-in: finds a Gemfile.
package org.jetbrains.plugins.ruby.gem.util;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.*;
public interface BundlerUtil {
  static VirtualFile getGemfile(Module module) {
    VirtualFile f = module.getContentRoot().findChild("Gemfile");
    return f == null || f.isDirectory() ? null : f;
  }
}
