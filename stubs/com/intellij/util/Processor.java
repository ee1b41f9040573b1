// Stand-in of the host: visits values until it returns false.
package com.intellij.util;
@FunctionalInterface
public interface Processor<T> {
  boolean process(T t);
}
