/*
 * Lists, adds and removes Ruby SDKs for a module's gems settings through the Project Structure
 * dialog's editable SDK model instead of the base class's source. The model is fetched once in the
 * constructor and shared by every later call. The add and remove calls change only that model.
 */
package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.roots.ModifiableRootModel;
import com.intellij.openapi.roots.ui.configuration.ProjectStructureConfigurable;
import com.intellij.openapi.roots.ui.configuration.projectRoot.ProjectSdksModel;
import com.intellij.openapi.util.Computable;
import com.intellij.util.Consumer;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.gem.ui.RubyModuleSdkGemsConfigurable;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;

public class RubyPluginModuleSdkGemsConfigurable extends RubyModuleSdkGemsConfigurable {

  private final ProjectSdksModel mySdksModel;

  public RubyPluginModuleSdkGemsConfigurable(@NotNull Module module,
                                             @NotNull Computable<? extends ModifiableRootModel> modelComputable,
                                             @NotNull Consumer<? super Sdk> setSdkConsumer) {
    super(module, modelComputable, setSdkConsumer);
    // The model is looked up through the project the superclass derives from the module, so the
    // super call must run first.
    mySdksModel = ProjectStructureConfigurable.getInstance(getProject()).getProjectJdksModel();
  }

  @Override
  @NotNull
  protected Collection<Sdk> getAllRubySdks() {
    // When no model was obtained, the base class's SDK list is used; otherwise only model SDKs
    // whose type is a RubySdkType are kept.
    return mySdksModel == null
           ? super.getAllRubySdks()
           : ContainerUtil.filter(mySdksModel.getProjectSdks().values(), sdk -> sdk.getSdkType() instanceof RubySdkType);
  }

  protected void removeSdk(@NotNull Sdk sdk) {
    mySdksModel.removeSdk(sdk);
  }

  protected void addSdk(@NotNull Sdk sdk) {
    mySdksModel.addSdk(sdk);
  }

  /**
   * Delegates to addSdk, so in this class it has exactly the same effect on the model.
   */
  protected void addSdkInPlugin(@NotNull Sdk sdk) {
    addSdk(sdk);
  }
}
