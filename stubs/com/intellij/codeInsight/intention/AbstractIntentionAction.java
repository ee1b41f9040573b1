// Stand-in of the host: an intention.
package com.intellij.codeInsight.intention;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
public abstract class AbstractIntentionAction {
  public static final ExtensionPointName<AbstractIntentionAction> EP_NAME = ExtensionPointName.create("com.intellij.intentionAction");
  public abstract String getText();
  public abstract boolean isAvailable(Project project, Editor editor, PsiFile file);
  public abstract void invoke(Project project, Editor editor, PsiFile file);
  public abstract boolean startInWriteAction();
}
