// Host stand-in: the Ruby SDK page.
package org.jetbrains.plugins.ruby.gem.ui;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.roots.*;
import com.intellij.util.*;
import java.util.*;
import javax.swing.*;
import org.jetbrains.plugins.ruby.ruby.sdk.*;
public abstract class RubyModuleSdkGemsConfigurable extends RubySdkGemsConfigurableBase {
  private final Module module;
  private final JList<Sdk> list = new JList<>();
  private Sdk sdk;
  protected RubyModuleSdkGemsConfigurable(Module module, com.intellij.openapi.util.Computable<? extends ModifiableRootModel> model, Consumer<? super Sdk> setSdk) {
    this.module = module;
    sdk = model.compute().getSdk();
    list.addListSelectionListener(e -> { if (list.getSelectedValue() != null) setSdk.consume(sdk = list.getSelectedValue()); });
  }
  public com.intellij.openapi.project.Project getProject() { return module.getProject(); }
  protected Collection<Sdk> getAllRubySdks() { return List.of(); }
  protected abstract void removeSdk(Sdk sdk);
  protected abstract void addSdkInPlugin(Sdk sdk);
  public JComponent createComponent() {
    JTextField home = new JTextField(20);
    JButton remove = new JButton("Remove");
    RubySdkType type = RubySdkType.getInstance();
    home.addActionListener(e -> { if (!home.getText().isBlank()) addSdkInPlugin(new Sdk(type.getVersionString(home.getText()), type, home.getText())); refresh(); });
    remove.addActionListener(e -> { if (list.getSelectedValue() != null) removeSdk(list.getSelectedValue()); refresh(); });
    JPanel panel = new JPanel();
    List.of(list, home, remove).forEach(panel::add);
    refresh();
    return panel;
  }
  private void refresh() {
    list.setListData(getAllRubySdks().toArray(new Sdk[0]));
    list.setSelectedValue(sdk, true);
  }
  public boolean isModified() { return sdk != module.getSdk(); }
  public void reset() {
    sdk = module.getSdk();
    refresh();
  }
  public void apply() { ModuleRootModificationUtil.updateModel(module, m -> m.setSdk(sdk)); }
}
