// Stand-in of the host: makes class types, raw or with type arguments.
package com.intellij.psi;
import java.util.stream.Stream;
public interface PsiElementFactory {
  default PsiClassType createType(PsiClass aClass) { return new PsiClassType(aClass); }
  default PsiClassType createType(PsiClass aClass, PsiSubstitutor substitutor) {
    PsiTypeParameter[] parameters = aClass.getTypeParameters();
    if (Stream.of(parameters).allMatch(p -> substitutor.substitute(p) == null)) return createType(aClass);
    return new PsiClassType(aClass, Stream.of(parameters).map(p -> substitutor.substitute(new PsiClassType(p))).toArray(PsiType[]::new));
  }
}
