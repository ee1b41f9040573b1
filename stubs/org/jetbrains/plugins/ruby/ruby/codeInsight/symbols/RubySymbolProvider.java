// Stand-in of the host: a plug-in's source of symbols.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.ContextImpl;
public interface RubySymbolProvider {
  ExtensionPointName<RubySymbolProvider> EP_NAME = ExtensionPointName.create("org.jetbrains.plugins.ruby.rubySymbolProvider");
  Symbol findSymbol(Symbol contextSymbol, FQN fqn, TypeSet typeSet, PsiElement invocationPoint);
  boolean acceptsSymbol(Symbol symbol, ContextImpl context);
  ContextImpl getAccessContext(PsiElement element);
  TypeSet getNonQualifiedTypes();
  TypeSet getMethodTypes();
}
