/*
 * Presents a Java class to Ruby type inference, either as the class itself or as an instance of
 * it, fixed by the context at creation. The class view offers static methods, static fields and
 * java_class. The instance view offers the non-static ones, and then, if the processor has not
 * stopped, the proxy methods through processProxyMethods. Symbols are made fresh on each call, and
 * the substitutor carries generic arguments into the presentable name.
 */
package org.jetbrains.plugins.ruby.java.jruby.types;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.util.Processor;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaClassTypeSymbol;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaFieldSymbol;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaMethodSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.ContextImpl;

/**
 * Type of a Java class seen from Ruby: the class in the class context, an instance in any other.
 */
public final class RJavaClassType extends RAbstractJavaType {
  /**
   * Pseudo-member offered only in the class view, giving a symbol for the Java class itself.
   */
  @NonNls private static final String JAVA_CLASS = "java_class";

  private final Symbol mySymbol;
  private final PsiClass myPsiClass;
  private final PsiSubstitutor mySubstitutor;

  private RJavaClassType(@NotNull Symbol symbol, @NotNull PsiClass psiClass, @NotNull Context context, @NotNull PsiSubstitutor substitutor) {
    super(context);
    mySymbol = symbol;
    myPsiClass = psiClass;
    mySubstitutor = substitutor;
  }

  @NotNull
  public static RJavaClassType createClassOrInstanceTypeDependingOnContext(@NotNull Symbol symbol, @NotNull PsiClass psiClass, @NotNull Context context) {
    return createClassOrInstanceTypeDependingOnContext(symbol, psiClass, context, PsiSubstitutor.EMPTY);
  }

  @NotNull
  public static RJavaClassType createClassOrInstanceTypeDependingOnContext(@NotNull Symbol symbol, @NotNull PsiClass psiClass,
                                                                          @NotNull Context context, @NotNull PsiSubstitutor substitutor) {
    // Any context other than CLASS becomes INSTANCE, so isClassType can compare by identity.
    return new RJavaClassType(symbol, psiClass, ContextImpl.CLASS.equals(context) ? ContextImpl.CLASS : ContextImpl.INSTANCE, substitutor);
  }

  @NotNull
  public PsiClass getPsiClass() {
    return myPsiClass;
  }

  @NotNull
  public PsiSubstitutor getSubstitutor() {
    return mySubstitutor;
  }

  @Override
  public Project getProject() {
    return myPsiClass.getProject();
  }

  private boolean isClassType() {
    return myContext == ContextImpl.CLASS;
  }

  @Override
  public boolean processMembers(@NotNull Processor<? super Symbol> processor, @Nullable String name, @Nullable PsiElement invocationPoint) {
    // The && short-circuits: if the processor stops during the class members, proxy methods are
    // skipped, and the class view never reaches them.
    return processClassMembers(processor, name) && (isClassType() || processProxyMethods(processor, name, invocationPoint));
  }

  private boolean processClassMembers(@NotNull Processor<? super Symbol> processor, @Nullable String name) {
    for (PsiMethod method : myPsiClass.getAllMethods()) {
      if (isMember(method.getName(), method.getModifierList().hasModifierProperty(PsiModifier.STATIC), name)
          && !processor.process(new RJavaMethodSymbol(method, mySymbol))) {
        return false;
      }
    }
    for (PsiField field : myPsiClass.getAllFields()) {
      if (isMember(field.getName(), field.getModifierList().hasModifierProperty(PsiModifier.STATIC), name)
          && !processor.process(new RJavaFieldSymbol(field))) {
        return false;
      }
    }
    // Returns false only when the processor stops on java_class; with the name "length", isMember
    // fails here and the result is true.
    return !isMember(JAVA_CLASS, true, name) || processor.process(new RJavaClassTypeSymbol(myPsiClass));
  }

  private boolean isMember(@NotNull String memberName, boolean isStatic, @Nullable String name) {
    // A static member is kept only in the class view and a non-static one only in the instance
    // view; a null name matches every member name.
    return isStatic == isClassType() && (name == null || name.equals(memberName));
  }

  @Nullable
  @Override
  public Symbol findMember(@NotNull String name, @Nullable PsiElement invocationPoint) {
    Symbol[] found = new Symbol[1];
    // Every symbol built above is non-null, so the lambda stores the first match and returns
    // false, which stops the search. With no match, found stays null and the proxy methods are
    // searched instead.
    processClassMembers(symbol -> (found[0] = symbol) == null, name);
    return found[0] != null ? found[0] : findProxyMethod(name, invocationPoint);
  }

  @NotNull
  @Override
  public String getPresentableName() {
    String type = JavaPsiFacade.getInstance(getProject()).getElementFactory().createType(myPsiClass, mySubstitutor).getCanonicalText();
    // For example, the tests expect "java.util.List<java.lang.StringBuilder> (instance)" for an
    // inferred list.
    return type + (isClassType() ? " (class)" : " (instance)");
  }
}
