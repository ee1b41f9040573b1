package org.jetbrains.plugins.ruby.java.jruby;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.roots.ModuleRootManager;
import com.intellij.psi.PsiElement;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;

/**
 * JRuby support is on for a module whose SDK is a Ruby SDK with a version string starting with "jruby".
 */
public final class JRubySupport {
  private JRubySupport() {}

  public static boolean hasJRubySupport(@Nullable Module module) {
    Sdk sdk = module == null ? null : ModuleRootManager.getInstance(module).getSdk();
    String version = sdk != null && sdk.getSdkType() instanceof RubySdkType ? sdk.getVersionString() : null;
    return version != null && version.toLowerCase(Locale.ROOT).startsWith("jruby");
  }

  public static boolean hasJRubySupport(@NotNull PsiElement element) {
    return hasJRubySupport(ModuleUtilCore.findModuleForPsiElement(element));
  }
}
