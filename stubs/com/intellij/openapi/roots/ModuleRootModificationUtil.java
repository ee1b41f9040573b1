// Stand-in of the host: changes a module through a modifiable root model.
package com.intellij.openapi.roots;
import com.intellij.openapi.module.Module;
import com.intellij.util.Consumer;
public interface ModuleRootModificationUtil {
  static void updateModel(Module module, Consumer<? super ModifiableRootModel> task) {
    ModifiableRootModel model = new ModifiableRootModel(module);
    task.consume(model);
    model.commit();
  }
}
