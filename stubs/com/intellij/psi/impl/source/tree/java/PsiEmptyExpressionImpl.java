// Host stand-in: an untyped expression.
package com.intellij.psi.impl.source.tree.java;
import com.intellij.psi.*;
public class PsiEmptyExpressionImpl implements PsiExpression { public PsiType getType() { return null; } }
