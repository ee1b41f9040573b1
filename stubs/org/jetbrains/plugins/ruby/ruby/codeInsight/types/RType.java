// Stand-in of the host: the Ruby type of a value.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.PsiElement;
import com.intellij.util.Processor;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
public interface RType {
  boolean processMembers(Processor<? super Symbol> processor, String name, PsiElement invocationPoint);
  Symbol findMember(String name, PsiElement invocationPoint);
  String getPresentableName();
}
