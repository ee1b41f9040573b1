// Stand-in of the host: a Ruby type whose single member is found among all of them.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
public abstract class RTypeBase implements RType {
  @Override
  public Symbol findMember(String name, PsiElement invocationPoint) {
    Symbol[] found = new Symbol[1];
    processMembers(symbol -> {
      found[0] = symbol;
      return false;
    }, name, invocationPoint);
    return found[0];
  }
}
