// Stand-in of the host: a value computed on first request.
package com.intellij.openapi.util;
import java.util.function.Supplier;
public final class NotNullLazyValue<T> {
  private final Supplier<? extends T> mySupplier;
  private T myValue;
  private NotNullLazyValue(Supplier<? extends T> supplier) {
    mySupplier = supplier;
  }
  public static <T> NotNullLazyValue<T> lazy(Supplier<? extends T> supplier) {
    return new NotNullLazyValue<>(supplier);
  }
  public synchronized T getValue() {
    if (myValue == null) myValue = mySupplier.get();
    return myValue;
  }
}
