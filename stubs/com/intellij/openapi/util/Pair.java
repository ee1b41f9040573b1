// Host stand-in: two values.
package com.intellij.openapi.util;
public class Pair<A, B> {
  public final A first;
  public final B second;
  /**
   * Private here; the platform's Pair constructor is public.
   */
  private Pair(A a, B b) { first = a; second = b; }
  public static <A, B> Pair<A, B> pair(A a, B b) { return new Pair<>(a, b); }
}
