// Host stand-in: computes a value.
package com.intellij.openapi.util;
public interface Computable<T> { T compute(); }
