// Stand-in of the host: a stub index of Ruby elements keyed by a string.
package org.jetbrains.plugins.ruby.ruby.lang.psi.indexes;
import com.intellij.psi.stubs.StubIndexExtension;
public abstract class RubyStringStubIndexExtension<Psi> extends StubIndexExtension<String, Psi> {
  protected abstract Class<Psi> getPsiClass();
}
