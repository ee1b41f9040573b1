// Host stand-in: an intention.
package com.intellij.codeInsight.intention;
import com.intellij.openapi.editor.*;
import com.intellij.openapi.extensions.*;
import com.intellij.openapi.project.*;
import com.intellij.psi.*;
public abstract class AbstractIntentionAction {
  public static final ExtensionPointName<AbstractIntentionAction> EP_NAME = ExtensionPointName.create("com.intellij.intentionAction");
  public abstract String getText();
  public abstract boolean isAvailable(Project project, Editor editor, PsiFile file);
  public abstract void invoke(Project project, Editor editor, PsiFile file);
  /**
   * Abstract in this stub; the platform's AbstractIntentionAction returns true here by default.
   */
  public abstract boolean startInWriteAction();
}
