// Host stand-in: finds Ruby modules.
package org.jetbrains.plugins.ruby.ruby;
import com.intellij.openapi.module.Module;
public interface RModuleUtil {
  static RModuleUtil getInstance() { return new RModuleUtil() {}; }
  default boolean isRubyModule(Module module) { return "RUBY_MODULE".equals(module.getModuleType()); }
}
