package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.module.ModuleConfigurationEditor;
import com.intellij.openapi.roots.ModifiableRootModel;
import com.intellij.openapi.roots.ui.configuration.ModuleConfigurationState;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.model.module.JpsModuleSourceRootType;
import org.jetbrains.plugins.ruby.settings.RubyModuleSourceRootEditProvider;

/**
 * The "Load Path" page of a Ruby module's settings: one check box per folder of the content root,
 * checked where the folder is a Ruby load path root.
 */
final class RLoadPathChooser implements ModuleConfigurationEditor {
  private static final JpsModuleSourceRootType<?> LOAD_PATH = RubyModuleSourceRootEditProvider.getRubySpecificSourceRoots()[0];

  private final ModifiableRootModel myModel;
  private final Map<VirtualFile, JCheckBox> myCheckBoxes = new LinkedHashMap<VirtualFile, JCheckBox>();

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
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    myCheckBoxes.clear();
    for (VirtualFile child : myModel.getModule().getContentRoot().getChildren()) {
      // Hidden folders such as .git or .bundle are never on the load path.
      if (!child.isDirectory() || child.getName().startsWith(".")) continue;
      JCheckBox checkBox = new JCheckBox(child.getName());
      checkBox.setName(child.getName());
      myCheckBoxes.put(child, checkBox);
      panel.add(checkBox);
    }
    reset();
    return panel;
  }

  private boolean isLoadPath(@NotNull VirtualFile folder) {
    return myModel.getSourceFolders().get(folder) == LOAD_PATH;
  }

  @Override
  public boolean isModified() {
    for (Map.Entry<VirtualFile, JCheckBox> entry : myCheckBoxes.entrySet()) {
      if (entry.getValue().isSelected() != isLoadPath(entry.getKey())) return true;
    }
    return false;
  }

  @Override
  public void apply() {
    for (Map.Entry<VirtualFile, JCheckBox> entry : myCheckBoxes.entrySet()) {
      VirtualFile folder = entry.getKey();
      boolean checked = entry.getValue().isSelected();
      if (checked && !isLoadPath(folder)) {
        myModel.addSourceFolder(folder, LOAD_PATH);
      }
      else if (!checked && isLoadPath(folder)) {
        // Only a load path mark is taken away; a folder marked as another root type keeps it.
        myModel.removeSourceFolder(folder);
      }
    }
  }

  @Override
  public void reset() {
    for (Map.Entry<VirtualFile, JCheckBox> entry : myCheckBoxes.entrySet()) {
      entry.getValue().setSelected(isLoadPath(entry.getKey()));
    }
  }
}
