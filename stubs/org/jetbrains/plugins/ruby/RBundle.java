// Stand-in of the host: the Ruby plugin's messages.
package org.jetbrains.plugins.ruby;
import java.text.MessageFormat;
import java.util.ResourceBundle;
public final class RBundle {
  public static String message(String key, Object... params) {
    return MessageFormat.format(ResourceBundle.getBundle("messages.RBundle").getString(key), params);
  }
}
