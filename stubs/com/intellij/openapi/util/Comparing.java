// Host stand-in: null-safe comparison.
package com.intellij.openapi.util;
public class Comparing {
  public static <T extends Comparable<? super T>> int compare(T a, T b) { return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b); }
}
