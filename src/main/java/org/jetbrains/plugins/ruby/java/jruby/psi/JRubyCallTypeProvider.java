/*
 * Declares the JRuby commands import, java_import, include_class and include_package as call types
 * and registers all four with the Ruby call-type registry. The first three share
 * ImportRubyCallType and are public constants, so other code can compare against them by identity.
 */
package org.jetbrains.plugins.ruby.java.jruby.psi;

import java.util.List;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RubyCallType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RubyCallTypeProvider;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RubyCallTypeRegistry;

public final class JRubyCallTypeProvider implements RubyCallTypeProvider {

  @NonNls
  private static final String IMPORT_COMMAND = "import";

  @NonNls
  private static final String JAVA_IMPORT_COMMAND = "java_import";

  @NonNls
  private static final String INCLUDE_CLASS_COMMAND = "include_class";

  public static final RubyCallType<List<FQN>> IMPORT_CALL = new ImportRubyCallType(IMPORT_COMMAND);

  public static final RubyCallType<List<FQN>> JAVA_IMPORT_CALL = new ImportRubyCallType(JAVA_IMPORT_COMMAND);

  public static final RubyCallType<List<FQN>> INCLUDE_CLASS_CALL = new ImportRubyCallType(INCLUDE_CLASS_COMMAND);

  /**
   * Private, so outside code reaches include_package only through the registry.
   */
  private static final RubyCallType<List<String>> INCLUDE_PACKAGE_CALL = new JRubyIncludePackageCallType();


  @Override
  public void registerCallTypes(@NotNull RubyCallTypeRegistry registry) {
    registry.registerCallTypes(IMPORT_CALL, JAVA_IMPORT_CALL, INCLUDE_CLASS_CALL, INCLUDE_PACKAGE_CALL);
  }

  public static boolean isJrubyImportCallType(@NotNull RubyCallType<?> type) {
    // Identity comparison works because each constant is one shared instance; include_package is
    // deliberately not counted here.
    return type == IMPORT_CALL || type == JAVA_IMPORT_CALL || type == INCLUDE_CLASS_CALL;
  }
}
