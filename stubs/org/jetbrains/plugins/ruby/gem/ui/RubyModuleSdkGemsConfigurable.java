// Stand-in of the host: the Ruby SDK page: choose, add or remove an SDK.
package org.jetbrains.plugins.ruby.gem.ui;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.util.Computable;
import com.intellij.util.Consumer;
import java.util.*;
import javax.swing.*;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
public abstract class RubyModuleSdkGemsConfigurable extends RubySdkGemsConfigurableBase {
  private final Module myModule;
  private final Consumer<? super Sdk> mySetSdk;
  private final DefaultListModel<Sdk> mySdks = new DefaultListModel<>();
  private final JList<Sdk> myList = new JList<>(mySdks);
  private Sdk mySelected;
  protected RubyModuleSdkGemsConfigurable(Module module, Computable<? extends ModifiableRootModel> modelComputable, Consumer<? super Sdk> setSdkConsumer) {
    myModule = module;
    mySetSdk = setSdkConsumer;
    mySelected = modelComputable.compute().getSdk();
    myList.setName("rubySdks");
    myList.addListSelectionListener(e -> { if (myList.getSelectedValue() != null) choose(myList.getSelectedValue()); });
  }
  public Project getProject() { return myModule.getProject(); }
  protected Collection<Sdk> getAllRubySdks() {
    Sdk sdk = current();
    return sdk != null && sdk.getSdkType() instanceof RubySdkType ? List.of(sdk) : List.of();
  }
  protected abstract void removeSdk(Sdk sdk);
  protected abstract void addSdkInPlugin(Sdk sdk);
  public JComponent createComponent() {
    JTextField home = new JTextField(20);
    home.setName("sdkHome");
    RubySdkType type = RubySdkType.getInstance();
    JPanel panel = new JPanel();
    panel.add(myList);
    panel.add(home);
    panel.add(button("Add", "addSdk", () -> {
      if (!home.getText().isBlank()) addSdkInPlugin(new Sdk(type.getVersionString(home.getText()), type, home.getText()));
    }));
    panel.add(button("Remove", "removeSdk", () -> { if (myList.getSelectedValue() != null) removeSdk(myList.getSelectedValue()); }));
    refresh();
    return panel;
  }
  private JButton button(String text, String name, Runnable action) {
    JButton button = new JButton(text);
    button.setName(name);
    button.addActionListener(e -> { action.run(); refresh(); });
    return button;
  }
  private void refresh() {
    mySdks.clear();
    mySdks.addAll(getAllRubySdks());
    myList.setSelectedValue(mySelected, true);
  }
  private void choose(Sdk sdk) { mySetSdk.consume(mySelected = sdk); }
  private Sdk current() { return ModuleRootManager.getInstance(myModule).getSdk(); }
  public boolean isModified() { return mySelected != current(); }
  public void apply() { ModuleRootModificationUtil.updateModel(myModule, model -> model.setSdk(mySelected)); }
  public void reset() {
    choose(current());
    myList.setSelectedValue(mySelected, true);
  }
}
