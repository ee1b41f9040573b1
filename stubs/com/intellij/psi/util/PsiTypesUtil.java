// Host stand-in: type utilities.
package com.intellij.psi.util;
import com.intellij.psi.*;
public class PsiTypesUtil { public static PsiClass getPsiClass(PsiType type) { return type instanceof PsiClassType c ? c.resolve() : null; } }
