// Host stand-in: an inference policy.
package com.intellij.psi.impl.source.resolve;
public interface ParameterTypeInferencePolicy {}
