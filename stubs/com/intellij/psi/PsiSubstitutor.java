// Host stand-in: a type binding.
package com.intellij.psi;
import java.util.*;
public record PsiSubstitutor(Map<PsiTypeParameter, PsiType> map) {
  public static final PsiSubstitutor EMPTY = new PsiSubstitutor(Map.of());
  public PsiSubstitutor put(PsiTypeParameter p, PsiType t) { var m = new HashMap<>(map); m.put(p, t); return new PsiSubstitutor(m); }
  /**
   * Unmapped gives null here, which the platform reserves for raw; it returns the parameter
   * itself.
   */
  public PsiType substitute(PsiTypeParameter p) { return map.get(p); }
  public PsiType substitute(PsiType t) {
    return t instanceof PsiArrayType a ? new PsiArrayType(substitute(a.getComponentType())) : !(t instanceof PsiClassType c) ? t
      : Objects.requireNonNullElseGet(map.get(c.resolve()), () -> new PsiClassType(c.resolve(), c.arguments().stream().map(this::substitute).toList()));
  }
}
