// Host stand-in: a class type.
package com.intellij.psi;
import java.util.*;
public record PsiClassType(PsiClass resolve, List<PsiType> arguments) implements PsiType {
  public PsiType[] getParameters() { return arguments.toArray(new PsiType[0]); }
  public String getCanonicalText() {
    String args = String.join(", ", arguments.stream().map(PsiType::getCanonicalText).toList());
    return Objects.requireNonNullElse(resolve.getQualifiedName(), resolve.getName()) + (args.isEmpty() ? "" : "<" + args + ">");
  }
}
