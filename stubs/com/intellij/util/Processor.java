// Host stand-in: a visitor.
package com.intellij.util;
@FunctionalInterface
public interface Processor<T> { boolean process(T t); }
