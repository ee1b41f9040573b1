/*
 * Shows one check box per direct subfolder of the module's content root, and on apply turns the
 * checked states into load path source roots in the modifiable model. Boxes are kept per folder in
 * insertion order, so building the component again reuses them and keeps the user's ticks until
 * apply.
 */
package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.module.ModuleConfigurationEditor;
import com.intellij.openapi.roots.ModifiableRootModel;
import com.intellij.openapi.roots.ui.configuration.ModuleConfigurationState;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.model.module.JpsModuleSourceRootType;
import org.jetbrains.plugins.ruby.settings.RubyModuleSourceRootEditProvider;

/** The "Load Path" page of a Ruby module: a check box per folder, checked for load path roots. */
final class RLoadPathChooser implements ModuleConfigurationEditor {
  /**
   * The first Ruby-specific source root type is taken as the load path type.
   */
  private static final JpsModuleSourceRootType<?> LOAD_PATH = RubyModuleSourceRootEditProvider.getRubySpecificSourceRoots()[0];

  private final ModifiableRootModel myModel;
  private final Map<VirtualFile, JCheckBox> myCheckBoxes = new LinkedHashMap<>();

  private RLoadPathChooser(@NotNull ModifiableRootModel model) {
    myModel = model;
  }

  @NotNull
  static ModuleConfigurationEditor createModuleConfigurationEditor(@NotNull ModuleConfigurationState state) {
    return new RLoadPathChooser(state.getModifiableRootModel());
  }

  @Override
  public String getDisplayName() {
    return "Load Path";
  }

  @Override
  public JComponent createComponent() {
    JPanel panel = new JPanel();
    for (VirtualFile child : myModel.getModule().getContentRoot().getChildren()) {
      if (child.isDirectory()) panel.add(myCheckBoxes.computeIfAbsent(child, folder -> new JCheckBox(folder.getName(), isLoadPath(folder))));
    }
    return panel;
  }

  private boolean isLoadPath(@NotNull VirtualFile folder) {
    // Compares by identity, so a folder marked as another root type counts as not on the load
    // path.
    return myModel.getSourceFolders().get(folder) == LOAD_PATH;
  }

  @Override
  public void apply() {
    myCheckBoxes.forEach((folder, checkBox) -> {
      // A box whose state already matches the model leaves that folder untouched.
      if (checkBox.isSelected() == isLoadPath(folder)) return;
      // Only a load path mark is ever taken away.
      if (isLoadPath(folder)) myModel.removeSourceFolder(folder);
      else myModel.addSourceFolder(folder, LOAD_PATH);
    });
  }
}
