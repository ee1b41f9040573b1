// Host stand-in: a lossless Ruby PSI node.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl;
import com.intellij.psi.*;
import java.util.*;
import java.util.stream.*;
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
  public List<RPsiElement> getNodes() { return myChildren.stream().filter(child -> child.myLeafText == null).map(RPsiElement.class::cast).toList(); }
  public String getText() { return myLeafText != null ? myLeafText : myChildren.stream().map(RPsiElementBase::getText).collect(Collectors.joining()); }
  public PsiElement getParent() { return myParent; }
  public PsiElement[] getChildren() { return myChildren.toArray(PsiElement.EMPTY_ARRAY); }
  /**
   * In this stub the lookup climbs to the parentless root, which returns null, whereas a platform
   * PSI element that sits inside a file returns that PsiFile.
   */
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
