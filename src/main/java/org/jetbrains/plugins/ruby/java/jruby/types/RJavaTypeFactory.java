/*
 * Turns a Java type into a Ruby type. A type that resolves to a real class becomes a class or
 * instance type with its generic arguments bound. Primitives, arrays, unresolved classes and type
 * variables all give the empty type.
 */
package org.jetbrains.plugins.ruby.java.jruby.types;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiTypeParameter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaClassSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.REmptyType;

/**
 * Converts Java types to Ruby types; only class types give a type that is not empty.
 */
public final class RJavaTypeFactory {
  @NotNull
  public static RType createType(@NotNull Project project, @Nullable PsiType type, @NotNull Context context) {
    PsiClass psiClass = type instanceof PsiClassType ? ((PsiClassType)type).resolve() : null;
    if (psiClass == null || psiClass instanceof PsiTypeParameter) {
      return REmptyType.INSTANCE;
    }
    PsiSubstitutor substitutor = PsiSubstitutor.EMPTY;
    PsiTypeParameter[] typeParameters = psiClass.getTypeParameters();
    PsiType[] typeArguments = ((PsiClassType)type).getParameters();
    // Parameters and arguments are paired by position up to the shorter list, so a raw type binds
    // nothing. For List<StringBuilder>, the parameter E maps to StringBuilder.
    for (int i = 0; i < Math.min(typeParameters.length, typeArguments.length); i++) {
      substitutor = substitutor.put(typeParameters[i], typeArguments[i]);
    }
    return RJavaClassType.createClassOrInstanceTypeDependingOnContext(new RJavaClassSymbol(psiClass), psiClass, context, substitutor);
  }
}
