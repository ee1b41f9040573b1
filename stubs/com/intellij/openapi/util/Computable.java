// Host stand-in: computes a value.
package com.intellij.openapi.util;
@FunctionalInterface
public interface Computable<T> { T compute(); }
