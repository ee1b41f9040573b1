// Host stand-in: an expression.
package com.intellij.psi;
public interface PsiExpression extends PsiElement { PsiType getType(); }
