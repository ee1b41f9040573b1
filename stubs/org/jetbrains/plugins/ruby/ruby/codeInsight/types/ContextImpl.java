// Stand-in of the host: a class or instance context.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.Visibility;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
public record ContextImpl(boolean isClass, Visibility getVisibility) implements Context {
  public static final ContextImpl INSTANCE = new ContextImpl(false, Visibility.PUBLIC), CLASS = new ContextImpl(true, Visibility.PUBLIC);
  public static ContextImpl getContext(PsiElement element) {
    return PsiTreeUtil.getParentOfType(element, RContainer.class) instanceof RClass ? CLASS : INSTANCE;
  }
}
