/*
 * Turns a directory opened as a project into a Ruby module when the directory looks like a Ruby
 * project. It does nothing for wizard-created projects. It needs the module that an earlier
 * configurator has already placed in moduleRef. File checks run in a non-blocking background read
 * action. The result is then applied on the UI thread, which sets the module type, picks an SDK
 * and schedules test-root setup for after the project opens. Rails directories also get a Rails
 * facet.
 */
package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.application.ReadAction;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.impl.SdkConfigurationUtil;
import com.intellij.openapi.roots.ModuleRootModificationUtil;
import com.intellij.openapi.startup.StartupManager;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.platform.DirectoryProjectConfigurator;
import com.intellij.util.concurrency.AppExecutorUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.gem.GemUtil;
import org.jetbrains.plugins.ruby.gem.ui.RubySdkGemsConfigurableBase;
import org.jetbrains.plugins.ruby.gem.util.BundlerUtil;
import org.jetbrains.plugins.ruby.rails.RailsUtil;
import org.jetbrains.plugins.ruby.rails.facet.RailsFacetUtil;
import org.jetbrains.plugins.ruby.tasks.rake.RakeUtilBase;
import org.jetbrains.plugins.ruby.wizard.RubyFrameworkProjectGenerator;

final class RubyProjectPluginConfigurator implements DirectoryProjectConfigurator {
  private static final Logger LOG = Logger.getInstance(RubyProjectPluginConfigurator.class);

  @Override
  public boolean isEdtRequired() {
    // Returning false lets the platform call configureProject off the event thread, which is why
    // the slow file checks are pushed into a read action.
    return false;
  }

  @Override
  public void configureProject(@NotNull Project project,
                               @NotNull VirtualFile baseDir,
                               @NotNull Ref<Module> moduleRef,
                               boolean isProjectCreatedWithWizard) {
    // Projects made by the wizard are skipped here, leaving their setup to the wizard.
    if (isProjectCreatedWithWizard) {
      return;
    }
    Module module = moduleRef.get();
    // A null module means this configurator ran too early, so the error is logged and nothing is
    // changed.
    if (module == null) {
      LOG.error("Module for configuration is null. RubyProjectPluginConfigurator must run after PlatformProjectConfigurator.");
      return;
    }
    ReadAction
      .nonBlocking(() -> {
        boolean isRailsProject = RailsUtil.containsRailsApp(baseDir.getPath());
        boolean hasGemfile = BundlerUtil.getGemfile(module) != null;
        boolean hasRakeFile = RakeUtilBase.hasRakeFile(module);
        boolean isGemModule = GemUtil.isGemModule(module);
        // For example, a directory holding only a Rakefile gives (false, true) and still counts as
        // a Ruby project, though it gets no Rails facet.
        boolean projectHasRubySpecificFiles = hasGemfile || hasRakeFile || isGemModule;
        return Pair.pair(isRailsProject, projectHasRubySpecificFiles);
      })
      .expireWhen(() -> module.isDisposed())
      .finishOnUiThread(ModalityState.nonModal(), isRubyProjectPair -> {
        // Only a directory with neither a Rails app nor Ruby-specific files is left untouched.
        if (!isRubyProjectPair.first && !isRubyProjectPair.second) return;
        configureRubyProject(project, module, baseDir, isRubyProjectPair.first);
      }).submit(AppExecutorUtil.getAppExecutorService());
  }

  private static void configureRubyProject(@NotNull Project project, @NotNull Module module, @NotNull VirtualFile baseDir, boolean isRailsProject) {
    module.setModuleType("RUBY_MODULE");
    SdkConfigurationUtil.configureDirectoryProjectSdk(project, null, RubySdkGemsConfigurableBase.getAllRubySdkTypes());
    // The source-root change is deferred until the project has finished opening, and is applied
    // through a model update on the module.
    StartupManager.getInstance(project).runAfterOpened(
      () -> ModuleRootModificationUtil.updateModel(module,
                                                   rootModel -> RubyFrameworkProjectGenerator.setupStandardTestSourceRoots(baseDir, rootModel)));
    if (isRailsProject) {
      RailsFacetUtil.configureRailsFacet(baseDir, module);
    }
  }
}
