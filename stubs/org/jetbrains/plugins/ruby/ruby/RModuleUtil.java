// Stand-in of the host: a Ruby module has type RUBY_MODULE.
package org.jetbrains.plugins.ruby.ruby;
import com.intellij.openapi.module.Module;
public interface RModuleUtil {
  static RModuleUtil getInstance() { return new RModuleUtil() {}; }
  default boolean isRubyModule(Module module) { return "RUBY_MODULE".equals(module.getModuleType()); }
}
