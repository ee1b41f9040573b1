// Host stand-in: a symbol of a PSI element.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.openapi.project.*;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
public class TypedPsiElementSymbol<T extends PsiElement> implements Symbol {
  protected final T myPsiElement;
  private final String myName;
  private final Type myType;
  public TypedPsiElementSymbol(T element, String name, Type type, Symbol parent) {
    myPsiElement = element;
    myName = name;
    myType = type;
  }
  public T getPsiElement() { return myPsiElement; }
  public String getName() { return myName; }
  public Type getType() { return myType; }
  public Project getProject() { return myPsiElement.getProject(); }
}
