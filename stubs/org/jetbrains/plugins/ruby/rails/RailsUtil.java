// Host stand-in: finds a Rails app.
package org.jetbrains.plugins.ruby.rails;
import java.nio.file.*;
public interface RailsUtil {
  static boolean containsRailsApp(String path) { return Files.isRegularFile(Path.of(path, "config", "environment.rb")); }
}
