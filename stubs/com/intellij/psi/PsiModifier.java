// Host stand-in: modifier names.
package com.intellij.psi;
public interface PsiModifier { String PUBLIC = "public", PROTECTED = "protected", PRIVATE = "private", STATIC = "static"; }
