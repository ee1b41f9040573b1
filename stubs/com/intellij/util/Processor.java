// Host stand-in: a visitor.
package com.intellij.util;
public interface Processor<T> { boolean process(T t); }
