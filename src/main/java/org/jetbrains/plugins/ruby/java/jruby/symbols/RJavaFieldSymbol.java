/*
 * Exposes a Java field as a typed symbol of kind JAVA_FIELD, named after the field.
 * RJavaTypeFactory converts the field's declared Java type on the first request, and the result is
 * cached.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.psi.PsiField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.java.jruby.types.RJavaTypeFactory;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedPsiElementSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;

public class RJavaFieldSymbol extends TypedPsiElementSymbol<PsiField> implements  TypedSymbol {

  private RType myType;

  public RJavaFieldSymbol(@NotNull PsiField field) {
    super(field, field.getName(), JavaSymbolTypes.JAVA_FIELD, null);
  }

  @NotNull
  public RType getType(@NotNull final Context context) {
    // Computed once, so the context of the first call is built into the cached type for every
    // later call.
    if (myType == null) {
      myType = RJavaTypeFactory.createType(myPsiElement.getProject(), getPsiElement().getType(), context);
    }

    return myType;
  }
}
