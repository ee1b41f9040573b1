// Host stand-in: the caret of an editor.
package com.intellij.openapi.editor;
public interface CaretModel { int getOffset(); }
