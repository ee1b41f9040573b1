/*
 * Stub index over possible-call elements, keyed by strings under the index key
 * JRuby.import.shortName.
 */
package org.jetbrains.plugins.ruby.java.jruby.psi;

import com.intellij.psi.stubs.StubIndexKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPossibleCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.indexes.RubyStringStubIndexExtension;

public final class JRubyImportIndex extends RubyStringStubIndexExtension<RPossibleCall> {

  public static final StubIndexKey<String, RPossibleCall> KEY = StubIndexKey.createIndexKey("JRuby.import.shortName");
  
  @Override
  @NotNull
  public StubIndexKey<String, RPossibleCall> getKey() {
    return KEY;
  }

  @NotNull
  @Override
  protected Class<RPossibleCall> getPsiClass() {
    return RPossibleCall.class;
  }

  @NotNull
  public static JRubyImportIndex getInstance() {
    // Looks up the registered instance of this extension through EP_NAME; findExtensionOrFail
    // throws if none is registered.
    return EP_NAME.findExtensionOrFail(JRubyImportIndex.class);
  }
}
