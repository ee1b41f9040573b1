// Host stand-in: the unknown type.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl;
import com.intellij.psi.*;
import com.intellij.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public class REmptyType extends RTypeBase {
  public static final REmptyType INSTANCE = new REmptyType();
  public boolean processMembers(Processor<? super Symbol> processor, String name, PsiElement invocationPoint) { return true; }
  public String getPresentableName() { return ""; }
}
