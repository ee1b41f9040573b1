/*
 * Wraps a Java package as a typed symbol of kind JAVA_PACKAGE with no parent symbol. Its type is
 * an RJavaPackageType built around the package on the first request and then cached.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.psi.PsiPackage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.java.jruby.types.RJavaPackageType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedPsiElementSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;

public class RJavaPackageSymbol extends TypedPsiElementSymbol<PsiPackage> implements TypedSymbol {
  private RType myRType;

  public RJavaPackageSymbol(@NotNull final PsiPackage element, @NotNull final String name) {
    super(element, name, JavaSymbolTypes.JAVA_PACKAGE, null);
  }

  @NotNull
  public RType getType(@NotNull final Context context) {
    // The context is not used, so one cached type serves every call, whatever context is passed.
    if (myRType == null) {
      myRType = new RJavaPackageType(myPsiElement);
    }

    return myRType;
  }
}
