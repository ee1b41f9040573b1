// Stand-in of the host: array helpers.
package com.intellij.util;
import java.util.Arrays;
public interface ArrayUtil {
  static <T> T[] mergeArrays(T[] a, T[] b) {
    T[] result = Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, result, a.length, b.length);
    return result;
  }
}
