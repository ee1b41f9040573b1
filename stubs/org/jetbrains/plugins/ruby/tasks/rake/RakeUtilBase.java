// Host stand-in: finds a Rakefile.
package org.jetbrains.plugins.ruby.tasks.rake;
public interface RakeUtilBase {
  static boolean hasRakeFile(com.intellij.openapi.module.Module module) {
    return java.util.Arrays.stream(module.getContentRoot().getChildren()).anyMatch(f -> !f.isDirectory() && f.getName().matches("[Rr]akefile|Rakefile\\.rb"));
  }
}
