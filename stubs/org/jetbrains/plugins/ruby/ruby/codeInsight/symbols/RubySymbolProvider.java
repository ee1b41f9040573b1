// Host stand-in: a plug-in's source of symbols.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;
import com.intellij.openapi.extensions.*;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
public interface RubySymbolProvider {
  ExtensionPointName<RubySymbolProvider> EP_NAME = ExtensionPointName.create("org.jetbrains.plugins.ruby.rubySymbolProvider");
  Symbol findSymbol(Symbol contextSymbol, FQN fqn, TypeSet typeSet, PsiElement invocationPoint);
  boolean acceptsSymbol(Symbol symbol, ContextImpl context);
  ContextImpl getAccessContext(PsiElement element);
  TypeSet getNonQualifiedTypes();
  TypeSet getMethodTypes();
}
