// Host stand-in: array helpers.
package com.intellij.util;
import java.util.stream.*;
public interface ArrayUtil {
  /**
   * Always builds a new array, while IntelliJ's ArrayUtil returns one input unchanged when the
   * other is empty.
   */
  static <T> T[] mergeArrays(T[] a, T[] b) { return Stream.concat(Stream.of(a), Stream.of(b)).toArray(n -> java.util.Arrays.copyOf(a, n)); }
}
