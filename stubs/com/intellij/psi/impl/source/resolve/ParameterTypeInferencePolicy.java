// Stand-in of the host: how type inference treats parameters.
package com.intellij.psi.impl.source.resolve;
public abstract class ParameterTypeInferencePolicy {
}
