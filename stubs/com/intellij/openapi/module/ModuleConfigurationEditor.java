// Stand-in of the host: a page of module settings.
package com.intellij.openapi.module;
import javax.swing.JComponent;
public interface ModuleConfigurationEditor {
  ModuleConfigurationEditor[] EMPTY = {};
  String getDisplayName();
  JComponent createComponent();
  boolean isModified();
  void apply();
  void reset();
}
