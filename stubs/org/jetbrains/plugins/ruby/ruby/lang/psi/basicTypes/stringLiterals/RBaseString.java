// Stand-in of the host: a quoted Ruby string.
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RBaseString extends RPsiElementBase implements RExpression {
  public String getContent() {
    String text = getText();
    return text.substring(1, text.length() - 1);
  }
}
