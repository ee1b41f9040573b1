// Host stand-in: the Ruby type of a value.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.*;
import com.intellij.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
public interface RType {
  boolean processMembers(Processor<? super Symbol> processor, String name, PsiElement invocationPoint);
  Symbol findMember(String name, PsiElement invocationPoint);
  String getPresentableName();
}
