/*
 * Supplies the module settings editors for Ruby modules, and none for any other module.
 * createEditors checks the module type first and only then builds three editors from the same
 * configuration state: a gems/content-roots editor, a content-entries editor and a load-path
 * editor. The nested editor class reuses the common content-entries UI but widens the set of root
 * kinds it can mark.
 */
package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleConfigurationEditor;
import com.intellij.openapi.roots.ui.configuration.CommonContentEntriesEditor;
import com.intellij.openapi.roots.ui.configuration.ModuleConfigurationEditorProvider;
import com.intellij.openapi.roots.ui.configuration.ModuleConfigurationState;
import com.intellij.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.jps.model.java.JavaResourceRootType;
import org.jetbrains.jps.model.java.JavaSourceRootType;
import org.jetbrains.jps.model.module.JpsModuleSourceRootType;
import org.jetbrains.plugins.ruby.java.gems.GemsEditor;
import org.jetbrains.plugins.ruby.ruby.RModuleUtil;
import org.jetbrains.plugins.ruby.settings.RubyModuleSourceRootEditProvider;

final class RModuleConfigurationEditorProvider implements ModuleConfigurationEditorProvider {
  @Override
  public ModuleConfigurationEditor @NotNull [] createEditors(@NotNull ModuleConfigurationState state) {
    final Module module = state.getCurrentRootModel().getModule();
    // Non-Ruby modules get the shared empty array, so they gain no Ruby tabs.
    if (!RModuleUtil.getInstance().isRubyModule(module)) {
      return ModuleConfigurationEditor.EMPTY;
    }
    List<ModuleConfigurationEditor> editors = new ArrayList<ModuleConfigurationEditor>();
    editors.add(GemsEditor.createModuleContentRootsEditor(state));
    editors.add(new RCommonContentEntriesEditor(module.getName(), state));
    editors.add(RLoadPathChooser.createModuleConfigurationEditor(state));
    // Passing the zero-length EMPTY array makes toArray allocate a new array sized to the list,
    // which keeps the list order.
    return editors.toArray(ModuleConfigurationEditor.EMPTY);
  }

  static class RCommonContentEntriesEditor extends CommonContentEntriesEditor {
    RCommonContentEntriesEditor(String moduleName, ModuleConfigurationState state) {
      // Ruby-specific root types come first, followed by the four Java source, test source,
      // resource and test resource types, so both kinds can be marked in one editor.
      super(moduleName, state, ArrayUtil.mergeArrays(RubyModuleSourceRootEditProvider.getRubySpecificSourceRoots(),
                                                     new JpsModuleSourceRootType[]{
                                                       JavaSourceRootType.SOURCE, JavaSourceRootType.TEST_SOURCE,
                                                       JavaResourceRootType.RESOURCE, JavaResourceRootType.TEST_RESOURCE}));
    }
  }
}
