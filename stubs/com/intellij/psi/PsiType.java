// Stand-in of the host: a Java type made from a reflected one; equal when it denotes the same type.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import java.lang.reflect.*;
import java.util.stream.Stream;
public abstract class PsiType {
  public static final PsiPrimitiveType VOID = new PsiPrimitiveType("void");
  final Object myKey;
  PsiType(Object key) { myKey = key; }
  public abstract String getCanonicalText();
  static PsiType of(Project project, Type type) {
    if (type instanceof Class<?> c) {
      return c.isPrimitive() ? new PsiPrimitiveType(c.getName()) : c.isArray() ? new PsiArrayType(of(project, c.getComponentType()))
                                                                            : new PsiClassType(new PsiClass(project, c));
    }
    if (type instanceof ParameterizedType p) {
      PsiType[] arguments = Stream.of(p.getActualTypeArguments()).map(a -> of(project, a)).toArray(PsiType[]::new);
      return new PsiClassType(new PsiClass(project, (Class<?>)p.getRawType()), arguments);
    }
    if (type instanceof GenericArrayType a) return new PsiArrayType(of(project, a.getGenericComponentType()));
    if (type instanceof TypeVariable<?> v) return new PsiClassType(new PsiTypeParameter(project, v));
    return of(project, ((WildcardType)type).getUpperBounds()[0]);
  }
  @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && myKey.equals(((PsiType)o).myKey); }
  @Override public int hashCode() { return myKey.hashCode(); }
  @Override public String toString() { return getCanonicalText(); }
}
