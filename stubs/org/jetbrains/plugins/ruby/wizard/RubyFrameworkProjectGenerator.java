// Host stand-in: test roots of Ruby projects.
package org.jetbrains.plugins.ruby.wizard;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.vfs.*;
import org.jetbrains.jps.model.java.*;
public interface RubyFrameworkProjectGenerator {
  static void setupStandardTestSourceRoots(VirtualFile baseDir, ModifiableRootModel model) {
    for (VirtualFile f : baseDir.getChildren()) if (f.isDirectory() && f.getName().matches("test|spec")) model.addSourceFolder(f, JavaSourceRootType.TEST_SOURCE);
  }
}
