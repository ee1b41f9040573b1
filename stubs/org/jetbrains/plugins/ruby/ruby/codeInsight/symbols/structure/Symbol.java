// Stand-in of the host: a thing Ruby code can reach.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.SymbolPsiProcessor;
public interface Symbol {
  String getName();
  Type getType();
  Project getProject();
  PsiElement getPsiElement();
  default Module getModule() { return getPsiElement() == null ? null : ModuleUtilCore.findModuleForPsiElement(getPsiElement()); }
  default boolean processChildren(SymbolPsiProcessor processor, PsiElement invocationPoint) { return true; }
  default LookupElement createLookupElement() { return new LookupElement(getName()); }
}
