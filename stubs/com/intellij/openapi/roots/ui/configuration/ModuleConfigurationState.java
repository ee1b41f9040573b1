// Host stand-in: a module's root models.
package com.intellij.openapi.roots.ui.configuration;
import com.intellij.openapi.roots.*;
public record ModuleConfigurationState(ModuleRootManager getCurrentRootModel, ModifiableRootModel getModifiableRootModel) {}
