// Stand-in of the host: a class type with its type arguments, or a type variable.
package com.intellij.psi;
import java.util.List;
import java.util.stream.*;
public final class PsiClassType extends PsiType {
  private final PsiClass myClass;
  private final PsiType[] myParameters;
  PsiClassType(PsiClass aClass, PsiType... parameters) {
    super(List.of(aClass, List.of(parameters)));
    myClass = aClass;
    myParameters = parameters;
  }
  public PsiClass resolve() { return myClass; }
  public PsiType[] getParameters() { return myParameters; }
  @Override public String getCanonicalText() {
    String name = myClass.getQualifiedName() == null ? myClass.getName() : myClass.getQualifiedName();
    return myParameters.length == 0 ? name : Stream.of(myParameters).map(PsiType::getCanonicalText).collect(Collectors.joining(", ", name + "<", ">"));
  }
}
