// Stand-in of the host: a named thing that Ruby code can reach.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.module.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.SymbolPsiProcessor;
public interface Symbol {
  String getName();
  Type getType();
  Project getProject();
  PsiElement getPsiElement();
  default Module getModule() {
    PsiElement element = getPsiElement();
    return element == null ? null : ModuleUtilCore.findModuleForPsiElement(element);
  }
  default boolean processChildren(SymbolPsiProcessor processor, PsiElement invocationPoint) {
    return true;
  }
  default LookupElement createLookupElement() {
    return new LookupElement(getName());
  }
}
