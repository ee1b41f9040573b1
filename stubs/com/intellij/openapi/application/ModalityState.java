// Host stand-in: UI modality.
package com.intellij.openapi.application;
public enum ModalityState {
  NON_MODAL;
  public static ModalityState nonModal() { return NON_MODAL; }
}
