// Stand-in of the host: a base of Ruby types.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
public abstract class RTypeBase implements RType {
  @Override public Symbol findMember(String name, PsiElement invocationPoint) {
    Symbol[] found = new Symbol[1];
    processMembers(symbol -> (found[0] = symbol) == null, name, invocationPoint);
    return found[0];
  }
}
