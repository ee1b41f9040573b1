// Stand-in of the host: the names of Java modifiers.
package com.intellij.psi;
public interface PsiModifier {
  String PUBLIC = "public";
  String PROTECTED = "protected";
  String PRIVATE = "private";
  String STATIC = "static";
  String PACKAGE_LOCAL = "packageLocal";
}
