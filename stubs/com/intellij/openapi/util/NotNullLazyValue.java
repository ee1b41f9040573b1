// Host stand-in: a lazy value.
package com.intellij.openapi.util;
import java.util.function.*;
public interface NotNullLazyValue<T> {
  T getValue();
  static <T> NotNullLazyValue<T> lazy(Supplier<? extends T> supplier) {
    Object[] value = new Object[1];
    return () -> (T)(value[0] != null ? value[0] : (value[0] = supplier.get()));
  }
}
