// Stand-in of the host: infers a method's type arguments from the types of its arguments.
package com.intellij.psi;
import com.intellij.psi.impl.source.resolve.ParameterTypeInferencePolicy;
import com.intellij.psi.util.PsiTypesUtil;
public interface PsiResolveHelper {
  default PsiSubstitutor inferTypeArguments(PsiTypeParameter[] typeParameters, PsiParameter[] parameters, PsiExpression[] arguments,
                                            PsiSubstitutor partial, PsiElement parent, ParameterTypeInferencePolicy policy) {
    PsiSubstitutor result = partial;
    for (PsiTypeParameter variable : typeParameters) {
      for (int i = 0; i < Math.min(parameters.length, arguments.length); i++) {
        PsiType type = arguments[i] == null ? null : bind(variable, parameters[i].getType(), arguments[i].getType());
        if (type != null) {
          result = result.put(variable, type);
          break;
        }
      }
    }
    return result;
  }
  private static PsiType bind(PsiTypeParameter variable, PsiType formal, PsiType actual) {
    PsiClass formalClass = PsiTypesUtil.getPsiClass(formal);
    if (variable.equals(formalClass)) return actual;
    if (!(actual instanceof PsiClassType a) || !a.resolve().equals(formalClass)) return null;
    PsiType[] formals = ((PsiClassType)formal).getParameters(), actuals = a.getParameters();
    for (int i = 0; i < Math.min(formals.length, actuals.length); i++) {
      if (variable.equals(PsiTypesUtil.getPsiClass(formals[i]))) return actuals[i];
    }
    return null;
  }
}
