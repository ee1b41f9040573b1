// Stand-in of the host: finds a module's Gemfile.
package org.jetbrains.plugins.ruby.gem.util;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;
public interface BundlerUtil {
  static VirtualFile getGemfile(Module module) {
    VirtualFile gemfile = module.getContentRoot().findChild("Gemfile");
    return gemfile == null || gemfile.isDirectory() ? null : gemfile;
  }
}
