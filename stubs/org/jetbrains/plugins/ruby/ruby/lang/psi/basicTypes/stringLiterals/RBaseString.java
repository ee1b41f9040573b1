// Stand-in of the host: a quoted Ruby string.
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RBaseString extends RPsiElementBase implements RExpression {
  public String getContent() { return getText().substring(1, getText().length() - 1); }
}
