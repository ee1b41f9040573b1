// Host stand-in: the call types by command name.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
public class RubyCallTypeRegistry {
  private static RubyCallTypeRegistry ourInstance;
  private final Map<String, RubyCallType<?>> myTypes = new HashMap<>();
  public static synchronized RubyCallTypeRegistry getInstance() {
    if (ourInstance == null) {
      ourInstance = new RubyCallTypeRegistry();
      RubyCallTypeProvider.EP_NAME.getExtensionList().forEach(provider -> provider.registerCallTypes(ourInstance));
    }
    return ourInstance;
  }
  public void registerCallTypes(RubyCallType<?>... types) { for (RubyCallType<?> type : types) myTypes.put(type.getCommandName(), type); }
  public RubyCallType<?> getCallType(String commandName) { return myTypes.get(commandName); }
}
