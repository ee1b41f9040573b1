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
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RubyCallType;

/**
 * Decides where a string import can be turned into a constant path.
 */
public final class StringImportReferenceUtil {
  private StringImportReferenceUtil() {}

  /**
   * True when the caret lies inside a string argument of an import call, in a file with JRuby support.
   */
  public static boolean isIntentionAvailable(@NotNull Editor editor, @NotNull PsiFile file) {
    if (!JRubySupport.hasJRubySupport(file)) return false;
    RBaseString string = PsiTreeUtil.getParentOfType(file.findElementAt(editor.getCaretModel().getOffset()), RBaseString.class);
    PsiElement call = string != null ? string.getParent() : null;
    if (!(call instanceof RCall) || !((RCall)call).getArguments().contains(string)) return false;
    RubyCallType<?> type = ((RCall)call).getCallType();
    return type != null && JRubyCallTypeProvider.isJrubyImportCallType(type);
  }
}
