// Host stand-in: the name of a stub index.
package com.intellij.psi.stubs;
public record StubIndexKey<K, V>(String name) {
  public static <K, V> StubIndexKey<K, V> createIndexKey(String name) { return new StubIndexKey<>(name); }
}
