// Host stand-in: pooled work, then a UI step.
package com.intellij.openapi.application;
import java.util.concurrent.*;
import java.util.function.*;
public record ReadAction<T>(Callable<T> task, BooleanSupplier expired, Consumer<? super T> finish) {
  public static <T> ReadAction<T> nonBlocking(Callable<T> task) { return new ReadAction<>(task, () -> false, r -> {}); }
  public ReadAction<T> expireWhen(BooleanSupplier e) { return new ReadAction<>(task, e, finish); }
  /**
   * This stub ignores the modality; the platform runs the finish step in that modality.
   */
  public ReadAction<T> finishOnUiThread(ModalityState s, Consumer<? super T> f) { return new ReadAction<>(task, expired, f); }
  public void submit(Executor executor) {
    executor.execute(() -> {
      try {
        T result = task.call();
        java.awt.EventQueue.invokeLater(() -> { if (!expired.getAsBoolean()) finish.accept(result); });
      } catch (Exception e) { throw new IllegalStateException(e); }
    });
  }
}
