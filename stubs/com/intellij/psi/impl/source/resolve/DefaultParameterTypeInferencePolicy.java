// Host stand-in: the default policy.
package com.intellij.psi.impl.source.resolve;
public enum DefaultParameterTypeInferencePolicy implements ParameterTypeInferencePolicy { INSTANCE }
