// Host stand-in: a lazy value.
package com.intellij.openapi.util;
import java.util.function.*;
public class NotNullLazyValue<T> {
  private Supplier<? extends T> mySupplier;
  private T myValue;
  public static <T> NotNullLazyValue<T> lazy(Supplier<? extends T> supplier) {
    NotNullLazyValue<T> result = new NotNullLazyValue<>();
    result.mySupplier = supplier;
    return result;
  }
  public synchronized T getValue() { return myValue != null ? myValue : (myValue = mySupplier.get()); }
}
