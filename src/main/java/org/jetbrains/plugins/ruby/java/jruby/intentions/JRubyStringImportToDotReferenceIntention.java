/*
 * Turns a quoted Java class name at the caret into an unquoted dotted reference. invoke finds the
 * enclosing string literal and keeps its content unchanged when it begins with an allowed
 * top-level package; otherwise it prefixes the content with Java::. It then parses a java_import
 * command built from that text and swaps the literal for the command's single parsed argument.
 */
package org.jetbrains.plugins.ruby.java.jruby.intentions;

import com.intellij.codeInsight.intention.AbstractIntentionAction;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.IncorrectOperationException;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.RBundle;
import org.jetbrains.plugins.ruby.java.jruby.codeInsight.references.StringImportReferenceUtil;
import org.jetbrains.plugins.ruby.java.jruby.psi.JRubyCallTypeProvider;
import org.jetbrains.plugins.ruby.java.jruby.symbols.JavaResolveUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyElementFactoryCore;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;

public final class JRubyStringImportToDotReferenceIntention extends AbstractIntentionAction {

  /**
   * Leading packages that are left unprefixed. Everything else gets "Java::" so that it still reaches
   * the Java namespace.
   */
  private static final Set<String> TOP_PACKAGES = Set.copyOf(JavaResolveUtil.TOP_LEVEL_JAVA_ALLOWED);

  @NotNull
  @Override
  public String getText() {
    return RBundle.message("ruby.intentions.string.import.to.dot.reference");
  }

  @Override
  public boolean isAvailable(@NotNull Project project, Editor editor, PsiFile file) {
    return StringImportReferenceUtil.isIntentionAvailable(editor, file);
  }

  @Override
  public void invoke(@NotNull Project project, Editor editor, PsiFile file) throws IncorrectOperationException {
    // Climbs from the leaf at the caret to the enclosing string literal; the assert below requires
    // that such a literal exists.
    RBaseString baseString = PsiTreeUtil.getParentOfType(file.findElementAt(editor.getCaretModel().getOffset()), RBaseString.class);
    assert baseString != null;
    String content = baseString.getContent();
    boolean topPackage = false;
    // The first package must be a top one. "java.util.List" stays as is, while "common.Foo"
    // becomes "Java::common.Foo".
    for (String p : TOP_PACKAGES) {
      // Matching the package plus a dot means content equal to a bare top package name with no dot
      // is not treated as top and still gets the prefix.
      if (content.startsWith(p + ".")) {
        topPackage = true;
        break;
      }
    }
    if (!topPackage) {
      content = "Java::" + content;
    }
    // Parsing a whole command such as java_import Java::common.Foo lets the factory build the dot
    // reference as a proper argument node.
    RPsiElement importElement = RubyElementFactoryCore.createElementFromText(baseString,
                                                                             JRubyCallTypeProvider.JAVA_IMPORT_CALL.getCommandName() + " " + content);
    // If the text does not parse as a call with exactly one argument, the string literal is left
    // unchanged.
    if (!(importElement instanceof RCall)) {
      return;
    }
    List<RPsiElement> arguments = ((RCall)importElement).getArguments();
    if (arguments.size() != 1) {
      return;
    }
    baseString.replace(arguments.get(0));
  }

  @Override
  public boolean startInWriteAction() {
    // replace edits the PSI tree, which needs write access.
    return true;
  }
}
