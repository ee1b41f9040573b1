/*
 * Resolves a JRuby include_package call to the classes of the named Java package and reports each
 * one to a symbol processor under its simple name. Only the first stored argument is used. If it
 * resolves to a PsiPackage, the package's classes are sorted by name and offered in that order
 * until the processor asks to stop.
 */
package org.jetbrains.plugins.ruby.java.jruby.psi;

import com.intellij.openapi.util.Comparing;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPackage;
import com.intellij.util.Processor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.symbols.JavaResolveUtil;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaClassSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RubyEvalCallType;

class JRubyIncludePackageCallType extends RubyEvalCallType {

  @NonNls
  private static final String INCLUDE_PACKAGE_COMMAND = "include_package";

  JRubyIncludePackageCallType() {
    super(INCLUDE_PACKAGE_COMMAND);
  }

  @Override
  public boolean process(@NotNull Processor<? super Symbol> processor,
                         @NotNull Symbol context,
                         @NotNull RCall call,
                         PsiElement invocationPoint) {
    List<String> callData = call.getData(this);
    // With no stored argument there is nothing to offer, and returning true lets the caller keep
    // processing.
    if (callData.isEmpty()) {
      return true;
    }

    String namespace = callData.get(0);
    // A null argument, or one that resolves to anything other than a package, such as a class,
    // yields no symbols.
    PsiElement namespaceElement = namespace == null ? null : JavaResolveUtil.getPsiElement(context.getProject(), namespace);
    if (namespaceElement instanceof PsiPackage) {
      List<PsiClass> psiClasses = new ArrayList<>();
      Collections.addAll(psiClasses, ((PsiPackage)namespaceElement).getClasses());
      // Sorting by name gives the processor a fixed order, such as ArrayList before HashMap,
      // whatever order the package returns.
      psiClasses.sort((o1, o2) -> Comparing.compare(o1.getName(), o2.getName()));
      for (PsiClass psiClass : psiClasses) {
        if (!processor.process(new RJavaClassSymbol(psiClass, psiClass.getName()))) {
          return false;
        }
      }
    }
    return true;
  }
}
