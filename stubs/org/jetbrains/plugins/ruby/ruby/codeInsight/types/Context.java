// Stand-in of the host: where a Ruby expression is evaluated.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
public interface Context {
}
