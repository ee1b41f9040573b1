// Host stand-in: the load path root type.
package org.jetbrains.plugins.ruby.settings;
import org.jetbrains.jps.model.module.*;
public interface RubyModuleSourceRootEditProvider {
  JpsModuleSourceRootType<Void> LOAD_PATH = new JpsModuleSourceRootType<>("ruby-load-path");
  static JpsModuleSourceRootType<?>[] getRubySpecificSourceRoots() { return new JpsModuleSourceRootType<?>[]{LOAD_PATH}; }
}
