// Stand-in of the host: a binding of type variables to types.
package com.intellij.psi;
import java.util.*;
import java.util.stream.Stream;
public record PsiSubstitutor(Map<PsiTypeParameter, PsiType> map) {
  public static final PsiSubstitutor EMPTY = new PsiSubstitutor(Map.of());
  public PsiSubstitutor put(PsiTypeParameter parameter, PsiType type) {
    Map<PsiTypeParameter, PsiType> map = new HashMap<>(this.map);
    map.put(parameter, type);
    return new PsiSubstitutor(map);
  }
  public PsiType substitute(PsiTypeParameter parameter) { return map.get(parameter); }
  public PsiType substitute(PsiType type) {
    if (type instanceof PsiArrayType a) return new PsiArrayType(substitute(a.getComponentType()));
    if (!(type instanceof PsiClassType c)) return type;
    PsiType bound = c.resolve() instanceof PsiTypeParameter p ? map.get(p) : null;
    return bound != null ? bound : new PsiClassType(c.resolve(), Stream.of(c.getParameters()).map(this::substitute).toArray(PsiType[]::new));
  }
}
