// Stand-in of the host: an editor, here just its caret.
package com.intellij.openapi.editor;
public class Editor {
  private final int myOffset;
  public Editor(int caretOffset) {
    myOffset = caretOffset;
  }
  public CaretModel getCaretModel() {
    return () -> myOffset;
  }
}
