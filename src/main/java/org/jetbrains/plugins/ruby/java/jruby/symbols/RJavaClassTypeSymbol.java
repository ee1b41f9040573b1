/*
 * Represents a symbol named java_class, of kind JAVA_CLASS_TYPE, whose type is java.lang.Class
 * parameterized with the wrapped class. On the first getType call it finds java.lang.Class in the
 * project's full search scope. It binds that class's first type parameter to the wrapped class and
 * passes the class, a fresh RJavaClassSymbol and the substitutor to RJavaClassType. Later calls
 * return the cached type.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.PsiTypeParameter;
import com.intellij.psi.search.GlobalSearchScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.java.jruby.types.RJavaClassType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedPsiElementSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.REmptyType;

public class RJavaClassTypeSymbol extends TypedPsiElementSymbol<PsiClass> implements TypedSymbol {

  /**
   * Null until a type is built; it stays null when java.lang.Class cannot be found, so the lookup
   * runs again on the next call.
   */
  private RType myType;

  public RJavaClassTypeSymbol(@NotNull final  PsiClass psiElement) {
    super(psiElement, "java_class", JavaSymbolTypes.JAVA_CLASS_TYPE, null);
  }

  @NotNull
  public RType getType(@NotNull final Context context) {
    // The context of the first successful call decides the cached type, and later calls with
    // another context get that same type.
    if (myType == null) {
      final Project project = myPsiElement.getProject();
      final JavaPsiFacade facade = JavaPsiFacade.getInstance(project);
      final PsiClass classClass = facade.findClass(Class.class.getName(), GlobalSearchScope.allScope(project));
      // If java.lang.Class is not in scope, the empty type is returned and nothing is cached.
      if (classClass == null) return REmptyType.INSTANCE;

      PsiSubstitutor substitutor = PsiSubstitutor.EMPTY;
      final PsiTypeParameter[] typeParameters = classClass.getTypeParameters();
      // If Class declares no type parameters, the substitutor stays empty and the type is built
      // without any binding.
      if (typeParameters.length > 0) {
        // Class<T> is parameterized with the wrapped class
        substitutor = substitutor.put(
          typeParameters[0],
          facade.getElementFactory().createType(getPsiElement())
        );
      }

      myType = RJavaClassType.createClassOrInstanceTypeDependingOnContext(
        new RJavaClassSymbol(classClass),
        classClass,
        context,
        substitutor
      );
    }
    return myType;
  }
}
