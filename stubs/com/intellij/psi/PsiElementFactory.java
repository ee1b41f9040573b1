// Host stand-in: a type factory.
package com.intellij.psi;
import java.util.*;
public interface PsiElementFactory {
  default PsiClassType createType(PsiClass c) { return new PsiClassType(c, List.of()); }
  default PsiClassType createType(PsiClass c, PsiSubstitutor s) {
    var ps = List.of(c.getTypeParameters());
    return ps.stream().allMatch(p -> s.substitute(p) == null) ? createType(c) : new PsiClassType(c, ps.stream().map(p -> s.substitute(createType(p))).toList());
  }
}
