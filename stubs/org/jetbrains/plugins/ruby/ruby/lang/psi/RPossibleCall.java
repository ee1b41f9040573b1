// Stand-in of the host: a Ruby element that may be a call.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
public interface RPossibleCall extends RPsiElement {
}
