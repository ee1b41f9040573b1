// Host stand-in: the call types by command name.
package org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall;
import java.util.*;
public class RubyCallTypeRegistry {
  private static final RubyCallTypeRegistry INSTANCE = new RubyCallTypeRegistry();
  private final Map<String, RubyCallType<?>> myTypes = new HashMap<>();
  private RubyCallTypeRegistry() { RubyCallTypeProvider.EP_NAME.getExtensionList().forEach(provider -> provider.registerCallTypes(this)); }
  public static RubyCallTypeRegistry getInstance() { return INSTANCE; }
  public void registerCallTypes(RubyCallType<?>... types) { for (RubyCallType<?> type : types) myTypes.put(type.getCommandName(), type); }
  public RubyCallType<?> getCallType(String commandName) { return myTypes.get(commandName); }
}
