// Host stand-in: modifiers.
package com.intellij.psi;
public record PsiModifierList(int modifiers) { public boolean hasModifierProperty(String n) { return (" " + java.lang.reflect.Modifier.toString(modifiers) + " ").contains(" " + n + " "); } }
