// Host stand-in: takes a value.
package com.intellij.util;
public interface Consumer<T> { void consume(T t); }
