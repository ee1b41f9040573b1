// Stand-in of the host: the Sources page: a root type, or none, per folder.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.module.ModuleConfigurationEditor;
import com.intellij.openapi.roots.ModifiableRootModel;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.*;
import javax.swing.*;
import org.jetbrains.jps.model.module.JpsModuleSourceRootType;
public class CommonContentEntriesEditor implements ModuleConfigurationEditor {
  private final ModifiableRootModel myModel;
  private final List<JpsModuleSourceRootType<?>> myTypes = new ArrayList<>(Collections.singleton(null));
  private final Map<VirtualFile, JComboBox<Object>> myChoices = new LinkedHashMap<>();
  public CommonContentEntriesEditor(String moduleName, ModuleConfigurationState state, JpsModuleSourceRootType<?>... rootTypes) {
    myModel = state.getModifiableRootModel();
    myTypes.addAll(List.of(rootTypes));
  }
  public String getDisplayName() { return "Sources"; }
  public JComponent createComponent() {
    JPanel panel = new JPanel();
    myChoices.clear();
    for (VirtualFile folder : myModel.getModule().getContentRoot().getChildren()) {
      if (!folder.isDirectory() || folder.getName().startsWith(".")) continue;
      JComboBox<Object> choice = new JComboBox<>(myTypes.stream().map(t -> t == null ? "none" : t).toArray());
      choice.setName(folder.getName());
      panel.add(new JLabel(folder.getName()));
      panel.add(choice);
      myChoices.put(folder, choice);
    }
    reset();
    return panel;
  }
  private JpsModuleSourceRootType<?> chosen(VirtualFile folder) { return myTypes.get(myChoices.get(folder).getSelectedIndex()); }
  private JpsModuleSourceRootType<?> marked(VirtualFile folder) {
    JpsModuleSourceRootType<?> type = myModel.getSourceFolders().get(folder);
    return myTypes.contains(type) ? type : null;
  }
  public boolean isModified() { return myChoices.keySet().stream().anyMatch(f -> chosen(f) != marked(f)); }
  public void apply() {
    for (VirtualFile folder : myChoices.keySet()) {
      if (chosen(folder) == marked(folder)) continue;
      if (chosen(folder) == null) myModel.removeSourceFolder(folder);
      else myModel.addSourceFolder(folder, chosen(folder));
    }
  }
  public void reset() { myChoices.forEach((folder, choice) -> choice.setSelectedIndex(myTypes.indexOf(marked(folder)))); }
}
