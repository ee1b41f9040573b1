// Host stand-in: a Ruby expression.
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
public interface RExpression extends RPsiElement {
}
