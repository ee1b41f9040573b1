// Host stand-in: logs to stderr.
package com.intellij.openapi.diagnostic;
public record Logger(String name) {
  /**
   * Uses the bare class name; the platform prefixes the category with '#'.
   */
  public static Logger getInstance(Class<?> c) { return new Logger(c.getName()); }
  public void error(String message) { System.err.println("ERROR [" + name + "] " + message); }
}
