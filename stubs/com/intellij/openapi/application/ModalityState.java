// Stand-in of the host: the non-modal UI state.
package com.intellij.openapi.application;
public final class ModalityState {
  private static final ModalityState NON_MODAL = new ModalityState();
  private ModalityState() {}
  public static ModalityState nonModal() { return NON_MODAL; }
}
