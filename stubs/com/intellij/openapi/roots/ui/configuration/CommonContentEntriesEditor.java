// Host stand-in: the Sources page.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.vfs.*;
import java.util.*;
import javax.swing.*;
import org.jetbrains.jps.model.module.*;
public class CommonContentEntriesEditor implements com.intellij.openapi.module.ModuleConfigurationEditor {
  private final ModifiableRootModel model;
  private final List<Object> items = new ArrayList<>(List.of("none"));
  private final Map<VirtualFile, JComboBox<Object>> boxes = new LinkedHashMap<>();
  public CommonContentEntriesEditor(String moduleName, ModuleConfigurationState state, JpsModuleSourceRootType<?>... rootTypes) {
    model = state.getModifiableRootModel();
    items.addAll(List.of(rootTypes));
  }
  public String getDisplayName() { return "Sources"; }
  public JComponent createComponent() {
    JPanel panel = new JPanel();
    // Only the content root's direct subfolders are listed, one choice box each, instead of the
    // platform's folder tree.
    for (VirtualFile f : model.getModule().getContentRoot().getChildren()) {
      if (!f.isDirectory()) continue;
      JComboBox<Object> box = new JComboBox<>(items.toArray());
      box.setSelectedItem(marked(f));
      panel.add(new JLabel(f.getName()));
      panel.add(box);
      boxes.put(f, box);
    }
    return panel;
  }
  private Object marked(VirtualFile f) {
    Object type = model.getSourceFolders().get(f);
    return items.contains(type) ? type : items.get(0);
  }
  public void apply() {
    boxes.forEach((f, box) -> {
      Object type = box.getSelectedItem();
      if (type == marked(f)) return;
      if (type instanceof JpsModuleSourceRootType<?> t) model.addSourceFolder(f, t); else model.removeSourceFolder(f);
    });
  }
}
