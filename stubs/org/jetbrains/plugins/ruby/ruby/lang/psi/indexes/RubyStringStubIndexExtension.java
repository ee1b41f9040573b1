// Host stand-in: a string-keyed stub index.
package org.jetbrains.plugins.ruby.ruby.lang.psi.indexes;
import com.intellij.psi.stubs.*;
public abstract class RubyStringStubIndexExtension<Psi> extends StubIndexExtension<String, Psi> { protected abstract Class<Psi> getPsiClass(); }
