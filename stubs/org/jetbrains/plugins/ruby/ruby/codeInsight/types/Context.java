// Stand-in of the host: an evaluation context.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
public interface Context {
}
