// Host stand-in: a class or instance context.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.*;
import com.intellij.psi.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.*;
public record ContextImpl(boolean isClass, Visibility getVisibility) implements Context {
  public static final ContextImpl INSTANCE = new ContextImpl(false, Visibility.PUBLIC), CLASS = new ContextImpl(true, Visibility.PUBLIC);
  public static ContextImpl getContext(PsiElement element) {
    return PsiTreeUtil.getParentOfType(element, RContainer.class) instanceof RClass ? CLASS : INSTANCE;
  }
}
