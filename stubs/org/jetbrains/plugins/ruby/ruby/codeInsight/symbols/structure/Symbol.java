// Host stand-in: a thing Ruby code can reach.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.codeInsight.lookup.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.*;
import com.intellij.openapi.project.*;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.*;
public interface Symbol {
  String getName();
  Type getType();
  Project getProject();
  PsiElement getPsiElement();
  default Module getModule() { return getPsiElement() == null ? null : ModuleUtilCore.findModuleForPsiElement(getPsiElement()); }
  default boolean processChildren(SymbolPsiProcessor processor, PsiElement invocationPoint) { return true; }
  default LookupElement createLookupElement() { return new LookupElement(getName()); }
}
