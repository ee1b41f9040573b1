// Host stand-in: one value.
package com.intellij.openapi.util;
public record Ref<T>(T get) {}
