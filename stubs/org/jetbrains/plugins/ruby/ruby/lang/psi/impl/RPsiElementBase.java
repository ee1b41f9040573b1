// Host stand-in: a lossless Ruby PSI node.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl;
import com.intellij.psi.*;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
public class RPsiElementBase implements RPsiElement {
  private final String myLeafText;
  private final List<RPsiElementBase> myChildren = new ArrayList<>();
  private RPsiElementBase myParent;
  public RPsiElementBase() { this(null); }
  public RPsiElementBase(String leafText) { myLeafText = leafText; }
  public void add(RPsiElementBase child) {
    child.myParent = this;
    myChildren.add(child);
  }
  public List<RPsiElement> getNodes() {
    List<RPsiElement> result = new ArrayList<>(myChildren);
    result.removeIf(child -> ((RPsiElementBase)child).myLeafText != null);
    return result;
  }
  public String getText() {
    StringBuilder text = new StringBuilder(myLeafText == null ? "" : myLeafText);
    myChildren.forEach(child -> text.append(child.getText()));
    return text.toString();
  }
  public PsiElement getParent() { return myParent; }
  public PsiElement[] getChildren() { return myChildren.toArray(PsiElement.EMPTY_ARRAY); }
  public PsiFile getContainingFile() { return myParent == null ? null : myParent.getContainingFile(); }
  public PsiElement replace(PsiElement newElement) {
    RPsiElementBase element = (RPsiElementBase)newElement;
    myParent.myChildren.set(myParent.myChildren.indexOf(this), element);
    element.myParent = myParent;
    myParent = null;
    return element;
  }
  public int getTextOffset() {
    int offset = myParent == null ? 0 : myParent.getTextOffset();
    for (int i = 0; myParent != null && myParent.myChildren.get(i) != this; i++) offset += myParent.myChildren.get(i).getText().length();
    return offset;
  }
  public PsiElement findLeafAt(int offset) {
    if (myLeafText != null) return offset < myLeafText.length() ? this : null;
    for (RPsiElementBase child : myChildren) {
      int length = child.getText().length();
      if (offset < length) return child.findLeafAt(offset);
      offset -= length;
    }
    return null;
  }
}
