package org.jetbrains.plugins.ruby.java.jruby;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.roots.ModuleRootManager;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;

/**
 * JRuby support is on in a module whose SDK is a Ruby SDK with a version starting with "jruby".
 */
public final class JRubySupport {
  public static boolean hasJRubySupport(@Nullable Module module) {
    Sdk sdk = module == null ? null : ModuleRootManager.getInstance(module).getSdk();
    return sdk != null && sdk.getSdkType() instanceof RubySdkType && sdk.getVersionString().regionMatches(true, 0, "jruby", 0, 5);
  }

  public static boolean hasJRubySupport(@NotNull PsiElement element) {
    return hasJRubySupport(ModuleUtilCore.findModuleForPsiElement(element));
  }
}
