// Stand-in of the host: the default type inference policy.
package com.intellij.psi.impl.source.resolve;
public final class DefaultParameterTypeInferencePolicy extends ParameterTypeInferencePolicy {
  public static final DefaultParameterTypeInferencePolicy INSTANCE = new DefaultParameterTypeInferencePolicy();
}
