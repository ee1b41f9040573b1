// Stand-in of the host: the modifiers of a reflected class or member.
package com.intellij.psi;
import java.lang.reflect.Modifier;
import java.util.List;
public record PsiModifierList(int modifiers) {
  public boolean hasModifierProperty(String name) {
    return name.equals(PsiModifier.PACKAGE_LOCAL) ? (modifiers & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE)) == 0
                                                  : List.of(Modifier.toString(modifiers).split(" ")).contains(name);
  }
}
