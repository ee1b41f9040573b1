// Host stand-in: an editor's caret.
package com.intellij.openapi.editor;
public record Editor(int caretOffset) {
  public CaretModel getCaretModel() { return () -> caretOffset; }
}
