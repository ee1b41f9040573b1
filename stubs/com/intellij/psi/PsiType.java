// Host stand-in: a Java type.
package com.intellij.psi;
import java.lang.reflect.*;
import java.util.*;
public interface PsiType {
  String getCanonicalText();
  static PsiType of(com.intellij.openapi.project.Project p, Type t) {
    if (t instanceof ParameterizedType a) return new PsiClassType(new PsiClass.Reflected(p, (Class<?>)a.getRawType()), List.of(a.getActualTypeArguments()).stream().map(x -> of(p, x)).toList());
    if (t instanceof GenericArrayType a) return new PsiArrayType(of(p, a.getGenericComponentType()));
    if (t instanceof TypeVariable<?> v) return new PsiClassType(new PsiTypeParameter(p, v), List.of());
    // A wildcard becomes its upper bound here, since the stub has no wildcard type as the platform
    // has.
    if (t instanceof WildcardType w) return of(p, w.getUpperBounds()[0]);
    Class<?> c = (Class<?>)t;
    return c.isPrimitive() ? new PsiPrimitiveType(c.getName()) : c.isArray() ? new PsiArrayType(of(p, c.getComponentType())) : new PsiClassType(new PsiClass.Reflected(p, c), List.of());
  }
}
