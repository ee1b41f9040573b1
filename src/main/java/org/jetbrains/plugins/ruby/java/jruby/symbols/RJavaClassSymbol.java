/*
 * Wraps a Java PsiClass as a typed symbol of kind JAVA_CLASS with no parent symbol. Its type is
 * not cached: RJavaClassType resolves it on every call and picks a class or an instance type from
 * the given context.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.psi.PsiClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.java.jruby.types.RJavaClassType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedPsiElementSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;

public class RJavaClassSymbol extends TypedPsiElementSymbol<PsiClass> implements TypedSymbol {
  /**
   * Registers the class under the given name rather than the class's own name, so one PsiClass can
   * appear under a different name.
   */
  public RJavaClassSymbol(@NotNull PsiClass element, @NotNull String name) {
    super(element, name, JavaSymbolTypes.JAVA_CLASS, null);
  }

  public RJavaClassSymbol(@NotNull PsiClass element) {
    super(element, element.getName(), JavaSymbolTypes.JAVA_CLASS, null);
  }

  /**
   * Nothing is cached here, unlike the field, method and package symbols, because the result
   * depends on the context of each call.
   */
  @Override
  public @NotNull RType getType(@NotNull Context context) {
    return RJavaClassType.createClassOrInstanceTypeDependingOnContext(this, myPsiElement, context);
  }
}
