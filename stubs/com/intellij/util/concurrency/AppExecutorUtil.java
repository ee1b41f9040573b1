// Host stand-in: one pool thread.
package com.intellij.util.concurrency;
import java.util.concurrent.*;
public interface AppExecutorUtil {
  /**
   * One daemon thread runs every task in submission order here, while the IntelliJ application
   * pool runs tasks on many threads.
   */
  ExecutorService POOL = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
  static ExecutorService getAppExecutorService() { return POOL; }
}
