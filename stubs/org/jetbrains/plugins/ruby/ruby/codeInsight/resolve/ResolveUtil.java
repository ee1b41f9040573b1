// Host stand-in: resolves Ruby names to symbols.
package org.jetbrains.plugins.ruby.ruby.codeInsight.resolve;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.*;
public class ResolveUtil {
  public static Symbol resolveToSymbolWithCaching(PsiReference reference) {
    PsiElement element = reference == null ? null : reference.getElement();
    FQN fqn = FQN.of(element);
    if (element == null) return null;
    Symbol fileSymbol = new TopLevelSymbolImpl(element.getProject(), (RFile)element.getContainingFile()), symbol = null;
    if (!(element instanceof RReference)) {
      symbol = SymbolUtil.findMethod(fileSymbol, element.getText(), null, element);
      if (symbol == null) symbol = SymbolUtil.findConstantByFQN(element.getProject(), Type.CLASS, element.getText(), element);
    }
    for (RubySymbolProvider provider : RubySymbolProvider.EP_NAME.getExtensionList()) {
      if (symbol == null && fqn != null) symbol = provider.findSymbol(fileSymbol, fqn, Type.CLASS.asSet(), element);
    }
    if (symbol != null || !(element instanceof RReference ref)) return symbol;
    Symbol receiver = resolveToSymbolWithCaching(ref.getReceiver().getReference());
    symbol = receiver == null ? null : SymbolUtil.findMethod(receiver, ref.getName(), null, element);
    RType type = receiver != null ? RTypeUtil.getType(receiver, ref.getReceiver()) : RTypeUtil.getType(ref.getReceiver());
    return symbol != null ? symbol : findMember(type, ref.getName(), element);
  }
  public static Symbol findMember(RType type, String name, PsiElement element) {
    Symbol member = type.findMember(name, element);
    for (RubySymbolProvider provider : RubySymbolProvider.EP_NAME.getExtensionList()) {
      if (member == null || !provider.getNonQualifiedTypes().contains(member.getType())) continue;
      ContextImpl context = provider.getAccessContext(element);
      if (!provider.acceptsSymbol(member, context != null ? context : ContextImpl.getContext(element))) return null;
    }
    return member;
  }
}
