// Stand-in of the host: work on an executor, then a finishing step on the event thread.
package com.intellij.openapi.application;
import java.awt.EventQueue;
import java.util.concurrent.*;
import java.util.function.*;
public final class ReadAction<T> {
  private final Callable<T> myTask;
  private BooleanSupplier myExpired = () -> false;
  private Consumer<? super T> myFinish = result -> {};
  private ReadAction(Callable<T> task) { myTask = task; }
  public static <T> ReadAction<T> nonBlocking(Callable<T> task) { return new ReadAction<>(task); }
  public ReadAction<T> expireWhen(BooleanSupplier expired) {
    myExpired = expired;
    return this;
  }
  public ReadAction<T> finishOnUiThread(ModalityState state, Consumer<? super T> finish) {
    myFinish = finish;
    return this;
  }
  public void submit(Executor executor) {
    executor.execute(() -> {
      if (myExpired.getAsBoolean()) return;
      T result;
      try { result = myTask.call(); } catch (Exception e) { throw new IllegalStateException(e); }
      EventQueue.invokeLater(() -> { if (!myExpired.getAsBoolean()) myFinish.accept(result); });
    });
  }
}
