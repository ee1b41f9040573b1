/*
 * Wraps a Ruby SDK configurable as a module settings page. The factory binds it to the module
 * being edited: it reads through the modifiable root model and writes the chosen SDK with that
 * model's setSdk. Every page callback, from building the component to checking for changes,
 * applying and resetting, goes straight to the configurable.
 */
package org.jetbrains.plugins.ruby.java.gems;

import com.intellij.openapi.module.ModuleConfigurationEditor;
import com.intellij.openapi.roots.ModifiableRootModel;
import com.intellij.openapi.roots.ui.configuration.ModuleConfigurationState;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.module.RubyPluginModuleSdkGemsConfigurable;

/** The "Gems" page of a Ruby module: picks the SDK, which goes into the module on apply. */
public final class GemsEditor implements ModuleConfigurationEditor {
  private final RubyPluginModuleSdkGemsConfigurable myConfigurable;

  private GemsEditor(@NotNull RubyPluginModuleSdkGemsConfigurable configurable) {
    myConfigurable = configurable;
  }

  @NotNull
  public static ModuleConfigurationEditor createModuleContentRootsEditor(@NotNull ModuleConfigurationState state) {
    final ModifiableRootModel model = state.getModifiableRootModel();
    // The model is captured once, so the supplier and the SDK setter both act on the same
    // modifiable model; a picked SDK lands there and not in the current root model.
    return new GemsEditor(new RubyPluginModuleSdkGemsConfigurable(state.getCurrentRootModel().getModule(), () -> model, model::setSdk));
  }

  @Override
  public String getDisplayName() {
    return "Gems";
  }

  @Override
  public JComponent createComponent() {
    return myConfigurable.createComponent();
  }

  @Override
  public boolean isModified() {
    return myConfigurable.isModified();
  }

  @Override
  public void apply() {
    myConfigurable.apply();
  }

  @Override
  public void reset() {
    myConfigurable.reset();
  }
}
