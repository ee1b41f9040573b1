// Host stand-in: edits a module's roots.
package com.intellij.openapi.roots;
public interface ModuleRootModificationUtil {
  /**
   * No write action, and no dispose when the task throws, unlike the platform helper.
   */
  static void updateModel(com.intellij.openapi.module.Module module, com.intellij.util.Consumer<? super ModifiableRootModel> task) {
    ModifiableRootModel model = new ModifiableRootModel(module);
    task.consume(model);
    model.commit();
  }
}
