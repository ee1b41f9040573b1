// Host stand-in: string helpers.
package com.intellij.openapi.util.text;
public class StringUtil {
  public static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
  public static String getShortName(String name) { return name.substring(name.lastIndexOf('.') + 1); }
}
