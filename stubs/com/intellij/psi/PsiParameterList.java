// Host stand-in: a parameter list.
package com.intellij.psi;
public record PsiParameterList(PsiParameter[] getParameters) implements PsiElement { public int getParametersCount() { return getParameters.length; } }
