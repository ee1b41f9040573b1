// Stand-in of the host: a Ruby expression.
package org.jetbrains.plugins.ruby.ruby.lang.psi.expressions;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
public interface RExpression extends RPsiElement {
}
