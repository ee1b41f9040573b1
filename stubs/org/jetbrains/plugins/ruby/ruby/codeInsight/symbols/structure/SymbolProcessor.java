// Stand-in of the host: a symbol visitor that may name the one symbol it wants.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.SymbolPsiProcessor;
public interface SymbolProcessor extends SymbolPsiProcessor {
  default String getName() { return null; }
  default PsiElement getInvocationPoint() { return null; }
}
