// Host stand-in: type inference.
package com.intellij.psi;
public interface PsiResolveHelper {
  /**
   * This stub only matches a bare type variable or an argument of the same class, and it ignores
   * the policy and parent.
   */
  default PsiSubstitutor inferTypeArguments(PsiTypeParameter[] variables, PsiParameter[] formals, PsiExpression[] actuals, PsiSubstitutor s, PsiElement parent,
    com.intellij.psi.impl.source.resolve.ParameterTypeInferencePolicy policy) {
    for (PsiTypeParameter v : variables) {
      PsiType var = new PsiClassType(v, java.util.List.of());
      for (int i = 0; i < Math.min(formals.length, actuals.length); i++) {
        PsiType f = formals[i].getType(), a = actuals[i].getType(), t = f.equals(var) ? a : null;
        if (f instanceof PsiClassType fc && a instanceof PsiClassType ac && fc.resolve().equals(ac.resolve()) && fc.arguments().contains(var))
          t = ac.arguments().stream().skip(fc.arguments().indexOf(var)).findFirst().orElse(null);
        if (t != null) { s = s.put(v, t); break; }
      }
    }
    return s;
  }
}
