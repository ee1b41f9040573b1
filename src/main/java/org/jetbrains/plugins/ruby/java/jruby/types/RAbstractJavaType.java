/*
 * Serves as the base of Ruby types that stand for Java values, and holds the resolve context that
 * each such type is bound to. Subclasses supply the project. The methods here use it to reach the
 * methods every Java object offers, found on the Ruby `JavaProxyMethods` class, or on `Object`
 * when that class is absent. Two instances are equal when they are of the same concrete class and
 * have equal contexts.
 */
package org.jetbrains.plugins.ruby.java.jruby.types;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.util.Processor;

import java.util.Objects;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolProcessor;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.SymbolUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.SymbolHierarchy;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.RTypeBase;

public abstract class RAbstractJavaType extends RTypeBase {
  @NotNull
  protected final Context myContext;

  protected RAbstractJavaType(@NotNull Context context) {
    myContext = context;
  }

  /**
   * Needed to look up the Ruby classes that hold the proxy methods.
   */
  protected abstract Project getProject();

  @NonNls private static final String JAVA_PROXY_METHODS = "JavaProxyMethods";

  /**
   * Should return methods which supposed to be in any java object - e.g. <code>toString</code>, <code>hashCode</code>, etc
   *
   */
  protected boolean processProxyMethods(final Processor<? super Symbol> processor, @Nullable final String name, final PsiElement invocationPoint) {
    // Adapts the plain processor to a SymbolProcessor so that the name filter and the invocation
    // point reach the child lookup.
    final SymbolProcessor symbolProcessor = new SymbolProcessor() {
      public boolean process(@NotNull Symbol symbol) {
        return processor.process(symbol);
      }
      @Override
      public String getName() {
        return name;
      }
      @Override
      public PsiElement getInvocationPoint() {
        return invocationPoint;
      }
    };

    Symbol proxyMethods = SymbolUtil.getSymbolRepresentingContext(SymbolUtil.findConstantByFQN(getProject(), Type.CLASS, JAVA_PROXY_METHODS, null), myContext);
    // When `JavaProxyMethods` is found, `Object` is not searched.
    if (proxyMethods != null) return SymbolHierarchy.processSymbolChildren(proxyMethods, symbolProcessor);

    Symbol objectSymbol = SymbolUtil.getSymbolRepresentingContext(SymbolUtil.findConstantByFQN(getProject(), Type.CLASS, "Object", null), myContext);
    if (objectSymbol != null) return SymbolHierarchy.processSymbolChildren(objectSymbol, symbolProcessor);

    // True lets the caller go on processing when neither class can be found.
    return true;
  }
  
  @Nullable
  protected Symbol findProxyMethod(String name, PsiElement invocationPoint) {
    // Unlike processProxyMethods, this lookup has no fallback to `Object` and doesn't view the
    // class through this type's context.
    Symbol proxyMethods = SymbolUtil.findConstantByFQN(getProject(), Type.CLASS, JAVA_PROXY_METHODS, null);
    return proxyMethods != null ? SymbolUtil.findMethod(proxyMethods, name, SymbolUtil.getMethodTypes(), invocationPoint) : null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing the concrete class keeps two different Java type kinds with equal contexts from
    // being equal.
    if (o == null || getClass() != o.getClass()) return false;
    RAbstractJavaType that = (RAbstractJavaType)o;
    return Objects.equals(myContext, that.myContext);
  }

  @Override
  public int hashCode() {
    // Consistent with equals, which compares only the context.
    return myContext.hashCode();
  }
}
