// Host stand-in: a quoted Ruby string.
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RBaseString extends RPsiElementBase implements RExpression {
  public String getContent() { return getText().substring(1, getText().length() - 1); }
}
