// Stand-in of the host: a Ruby class or method.
package org.jetbrains.plugins.ruby.ruby.lang.psi.holders;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
public interface RContainer extends RPsiElement {
}
