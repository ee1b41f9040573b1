// Host stand-in: resource root types.
package org.jetbrains.jps.model.java;
import org.jetbrains.jps.model.module.*;
public interface JavaResourceRootType {
  /**
   * Properties are Void here, while the JPS resource root types carry JavaResourceRootProperties.
   */
  JpsModuleSourceRootType<Void> RESOURCE = new JpsModuleSourceRootType<>("java-resource");
  JpsModuleSourceRootType<Void> TEST_RESOURCE = new JpsModuleSourceRootType<>("java-test-resource");
}
