// Host stand-in: the Ruby plugin's messages.
package org.jetbrains.plugins.ruby;
import java.text.*;
import java.util.*;
public class RBundle {
  public static String message(String key, Object... params) {
    return MessageFormat.format(ResourceBundle.getBundle("messages.RBundle").getString(key), params);
  }
}
