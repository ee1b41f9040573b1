// Stand-in of the host: finds a module's Rake file.
package org.jetbrains.plugins.ruby.tasks.rake;
import com.intellij.openapi.module.Module;
import java.util.stream.Stream;
public interface RakeUtilBase {
  static boolean hasRakeFile(Module module) {
    return Stream.of("Rakefile", "rakefile", "Rakefile.rb").map(module.getContentRoot()::findChild).anyMatch(f -> f != null && !f.isDirectory());
  }
}
