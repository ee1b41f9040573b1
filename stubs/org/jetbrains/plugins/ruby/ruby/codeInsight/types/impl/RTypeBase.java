// Host stand-in: a base of Ruby types.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
public abstract class RTypeBase implements RType {
  public Symbol findMember(String name, PsiElement invocationPoint) {
    Symbol[] found = new Symbol[1];
    processMembers(symbol -> (found[0] = symbol) == null, name, invocationPoint);
    return found[0];
  }
}
