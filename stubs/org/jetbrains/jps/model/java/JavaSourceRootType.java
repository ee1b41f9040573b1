// Host stand-in: source root types.
package org.jetbrains.jps.model.java;
import org.jetbrains.jps.model.module.*;
public interface JavaSourceRootType {
  /**
   * Properties are Void here, while the JPS source root types carry JavaSourceRootProperties.
   */
  JpsModuleSourceRootType<Void> SOURCE = new JpsModuleSourceRootType<>("java-source");
  JpsModuleSourceRootType<Void> TEST_SOURCE = new JpsModuleSourceRootType<>("java-test");
}
