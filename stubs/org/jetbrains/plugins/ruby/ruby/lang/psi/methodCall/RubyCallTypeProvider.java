// Host stand-in: a plug-in's source of call types.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import com.intellij.openapi.extensions.*;
public interface RubyCallTypeProvider {
  ExtensionPointName<RubyCallTypeProvider> EP_NAME = ExtensionPointName.create("org.jetbrains.plugins.ruby.rubyCallTypeProvider");
  void registerCallTypes(RubyCallTypeRegistry registry);
}
