// Stand-in of the host: the unknown type.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl;
import com.intellij.psi.PsiElement;
import com.intellij.util.Processor;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
public final class REmptyType extends RTypeBase {
  public static final REmptyType INSTANCE = new REmptyType();
  @Override public boolean processMembers(Processor<? super Symbol> processor, String name, PsiElement invocationPoint) { return true; }
  @Override public String getPresentableName() { return ""; }
}
