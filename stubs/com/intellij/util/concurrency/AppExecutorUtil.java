// Stand-in of the host: the application pool: one shared daemon thread.
package com.intellij.util.concurrency;
import java.util.concurrent.*;
public interface AppExecutorUtil {
  ExecutorService POOL = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "ApplicationPool");
    thread.setDaemon(true);
    return thread;
  });
  static ExecutorService getAppExecutorService() { return POOL; }
}
