// Host stand-in: a Ruby class or method.
package org.jetbrains.plugins.ruby.ruby.lang.psi.holders;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
public interface RContainer extends RPsiElement {
}
