/*
 * Lists a Java package's members for Ruby resolution: each named sub-package, then each class.
 * Each is wrapped in a new symbol and filtered by an optional exact name, and listing stops as
 * soon as the processor returns false.
 */
package org.jetbrains.plugins.ruby.java.jruby.types;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPackage;
import com.intellij.util.Processor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaClassSymbol;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaPackageSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.RTypeBase;

/**
 * Type of a Java package. Its members are its sub-packages, then its classes.
 */
public final class RJavaPackageType extends RTypeBase {
  private final PsiPackage myPackage;

  public RJavaPackageType(@NotNull PsiPackage psiPackage) {
    myPackage = psiPackage;
  }

  @Override
  public boolean processMembers(@NotNull Processor<? super Symbol> processor, @Nullable String name, @Nullable PsiElement invocationPoint) {
    for (PsiPackage subPackage : myPackage.getSubPackages()) {
      String subName = subPackage.getName();
      // A sub-package without a name is skipped. When a name matches both a sub-package and a
      // class, the sub-package is reported first.
      if (subName != null && (name == null || name.equals(subName)) && !processor.process(new RJavaPackageSymbol(subPackage, subName))) {
        return false;
      }
    }
    for (PsiClass psiClass : myPackage.getClasses()) {
      if ((name == null || name.equals(psiClass.getName())) && !processor.process(new RJavaClassSymbol(psiClass))) {
        return false;
      }
    }
    // True means the processor never stopped, which includes the case where nothing matched.
    return true;
  }

  @NotNull
  @Override
  public String getPresentableName() {
    return myPackage.getQualifiedName();
  }
}
