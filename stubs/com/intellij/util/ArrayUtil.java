// Stand-in of the host: array helpers.
package com.intellij.util;
import java.util.stream.Stream;
public interface ArrayUtil {
  static <T> T[] mergeArrays(T[] a, T[] b) { return Stream.concat(Stream.of(a), Stream.of(b)).toArray(n -> java.util.Arrays.copyOf(a, n)); }
}
