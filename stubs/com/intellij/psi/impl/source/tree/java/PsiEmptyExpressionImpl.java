// Stand-in of the host: an expression without a type, a base for those that carry one.
package com.intellij.psi.impl.source.tree.java;
import com.intellij.psi.*;
public class PsiEmptyExpressionImpl implements PsiExpression {
  @Override public PsiType getType() { return null; }
}
