// Host stand-in: a settings page.
package com.intellij.openapi.module;
public interface ModuleConfigurationEditor {
  ModuleConfigurationEditor[] EMPTY = {};
  String getDisplayName();
  javax.swing.JComponent createComponent();
  default boolean isModified() { return false; }
  void apply();
  default void reset() {}
}
