// Host stand-in: an evaluation context.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
public interface Context {
}
