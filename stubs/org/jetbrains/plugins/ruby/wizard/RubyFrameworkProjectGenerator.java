// Stand-in of the host: test and spec folders become test roots.
package org.jetbrains.plugins.ruby.wizard;
import com.intellij.openapi.roots.ModifiableRootModel;
import com.intellij.openapi.vfs.VirtualFile;
import org.jetbrains.jps.model.java.JavaSourceRootType;
public interface RubyFrameworkProjectGenerator {
  static void setupStandardTestSourceRoots(VirtualFile baseDir, ModifiableRootModel model) {
    for (String name : new String[]{"test", "spec"}) {
      VirtualFile folder = baseDir.findChild(name);
      if (folder != null && folder.isDirectory()) model.addSourceFolder(folder, JavaSourceRootType.TEST_SOURCE);
    }
  }
}
