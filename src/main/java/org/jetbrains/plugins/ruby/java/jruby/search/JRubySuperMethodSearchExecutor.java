/*
 * Finds the Java method that a Ruby method overrides. It gathers the enclosing Ruby class's
 * superclass expression, then the arguments of each include call in the class body. It resolves
 * each of these in turn and returns the first method with the same name found in a resolved Java
 * class, inherited methods included.
 */
package org.jetbrains.plugins.ruby.java.jruby.search;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.ResolveUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RMethod;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;

/**
 * Finds the Java method that a Ruby method overrides, in its class's superclass or included interfaces.
 */
public final class JRubySuperMethodSearchExecutor {
  @Nullable
  public static PsiMethod findJavaSuperMethod(@NotNull RMethod method) {
    RClass rClass = PsiTreeUtil.getParentOfType(method, RClass.class);
    List<RPsiElement> supers = new ArrayList<>();
    if (rClass != null) {
      // Added even when there is no superclass; the loop skips null entries.
      supers.add(rClass.getSuperClass());
      for (RPsiElement statement : rClass.getNodes()) {
        if (statement instanceof RCall && "include".equals(((RCall)statement).getCommand())) supers.addAll(((RCall)statement).getArguments());
      }
    }
    for (RPsiElement element : supers) {
      Symbol symbol = element == null ? null : ResolveUtil.resolveToSymbolWithCaching(element.getReference());
      PsiElement psiClass = symbol != null ? symbol.getPsiElement() : null;
      // Only a resolved Java class is searched. Matching is by name alone, so among overloads the
      // first one returned wins, whatever its arity.
      PsiMethod[] methods = psiClass instanceof PsiClass ? ((PsiClass)psiClass).findMethodsByName(method.getName(), true) : new PsiMethod[0];
      if (methods.length > 0) return methods[0];
    }
    return null;
  }
}
