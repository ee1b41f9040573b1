// Host stand-in: a registered stub index.
package com.intellij.psi.stubs;
import com.intellij.openapi.extensions.*;
public abstract class StubIndexExtension<K, Psi> {
  public static final ExtensionPointName<StubIndexExtension<?, ?>> EP_NAME = ExtensionPointName.create("com.intellij.stubIndex");
  public abstract StubIndexKey<K, Psi> getKey();
}
