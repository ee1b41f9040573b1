/*
 * Reports the string-import intention as available only when the caret is in a string literal that
 * is a direct argument of a JRuby import call, in a module with JRuby support.
 */
package org.jetbrains.plugins.ruby.java.jruby.codeInsight.references;

import com.intellij.openapi.editor.Editor;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.JRubySupport;
import org.jetbrains.plugins.ruby.java.jruby.psi.JRubyCallTypeProvider;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;

/**
 * Offers the string import intention inside a string argument of an import call, with JRuby support.
 */
public final class StringImportReferenceUtil {
  public static boolean isIntentionAvailable(@NotNull Editor editor, @NotNull PsiFile file) {
    RBaseString string = PsiTreeUtil.getParentOfType(file.findElementAt(editor.getCaretModel().getOffset()), RBaseString.class);
    PsiElement call = string != null ? string.getParent() : null;
    // The string's parent must be the call itself and the string one of its arguments, so a string
    // inside an array argument is rejected; the call type is null-checked before it is classified,
    // and the module's SDK is checked last.
    return call instanceof RCall && ((RCall)call).getArguments().contains(string) && ((RCall)call).getCallType() != null
           && JRubyCallTypeProvider.isJrubyImportCallType(((RCall)call).getCallType()) && JRubySupport.hasJRubySupport(file);
  }
}
