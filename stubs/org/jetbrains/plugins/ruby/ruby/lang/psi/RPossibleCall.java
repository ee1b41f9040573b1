// Host stand-in: a possible call.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
public interface RPossibleCall extends RPsiElement {
}
