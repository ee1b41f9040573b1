// Stand-in of the host: the class of a Java type.
package com.intellij.psi.util;
import com.intellij.psi.*;
public final class PsiTypesUtil {
  public static PsiClass getPsiClass(PsiType type) { return type instanceof PsiClassType c ? c.resolve() : null; }
}
