// Host stand-in: a symbol visitor, maybe by name.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.*;
public interface SymbolProcessor extends SymbolPsiProcessor {
  default String getName() { return null; }
  default PsiElement getInvocationPoint() { return null; }
}
