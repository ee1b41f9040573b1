// Stand-in of the host: a Java expression, known by its type.
package com.intellij.psi;
public interface PsiExpression extends PsiElement {
  PsiType getType();
}
