// Stand-in of the host: writes errors to standard error.
package com.intellij.openapi.diagnostic;
public record Logger(String name) {
  public static Logger getInstance(Class<?> aClass) { return new Logger(aClass.getName()); }
  public void error(String message) { System.err.println("ERROR [" + name + "] " + message); }
}
