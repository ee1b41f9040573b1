// Stand-in of the host: a lossless Ruby PSI node; a leaf holds its text, a composite's text is its children's.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl;
import com.intellij.psi.*;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
public class RPsiElementBase implements RPsiElement {
  private final String myLeafText;
  private final List<RPsiElementBase> myChildren = new ArrayList<>();
  private RPsiElementBase myParent;
  public RPsiElementBase() {
    this(null);
  }
  public RPsiElementBase(String leafText) {
    myLeafText = leafText;
  }
  public boolean isLeaf() {
    return myLeafText != null;
  }
  public void add(RPsiElementBase child) {
    child.myParent = this;
    myChildren.add(child);
  }
  public List<RPsiElement> getNodes() {
    List<RPsiElement> result = new ArrayList<>();
    for (RPsiElementBase child : myChildren) {
      if (!child.isLeaf()) result.add(child);
    }
    return result;
  }
  @Override
  public String getText() {
    if (isLeaf()) return myLeafText;
    StringBuilder builder = new StringBuilder();
    for (RPsiElementBase child : myChildren) builder.append(child.getText());
    return builder.toString();
  }
  @Override
  public PsiElement getParent() {
    return myParent;
  }
  @Override
  public PsiElement[] getChildren() {
    return myChildren.toArray(PsiElement.EMPTY_ARRAY);
  }
  @Override
  public PsiFile getContainingFile() {
    for (PsiElement e = this; e != null; e = e.getParent()) {
      if (e instanceof PsiFile) return (PsiFile)e;
    }
    return null;
  }
  @Override
  public PsiElement replace(PsiElement newElement) {
    RPsiElementBase element = (RPsiElementBase)newElement;
    myParent.myChildren.set(myParent.myChildren.indexOf(this), element);
    element.myParent = myParent;
    myParent = null;
    return element;
  }
  public int getTextOffset() {
    if (myParent == null) return 0;
    int offset = myParent.getTextOffset();
    for (RPsiElementBase sibling : myParent.myChildren) {
      if (sibling == this) break;
      offset += sibling.getText().length();
    }
    return offset;
  }
  public PsiElement findLeafAt(int offset) {
    if (isLeaf()) return offset >= 0 && offset < myLeafText.length() ? this : null;
    for (RPsiElementBase child : myChildren) {
      int length = child.getText().length();
      if (offset < length) return child.findLeafAt(offset);
      offset -= length;
    }
    return null;
  }
  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + getText() + ")";
  }
}
