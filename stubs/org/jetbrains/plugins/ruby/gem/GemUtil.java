// Host stand-in: finds a *.gemspec.
package org.jetbrains.plugins.ruby.gem;
public interface GemUtil {
  static boolean isGemModule(com.intellij.openapi.module.Module module) {
    return java.util.Arrays.stream(module.getContentRoot().getChildren()).anyMatch(f -> f.getName().endsWith(".gemspec") && !f.isDirectory());
  }
}
