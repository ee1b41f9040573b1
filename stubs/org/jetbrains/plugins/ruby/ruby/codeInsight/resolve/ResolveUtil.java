// Stand-in of the host: resolves Ruby names and references to symbols.
package org.jetbrains.plugins.ruby.ruby.codeInsight.resolve;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.util.SymbolHierarchy;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.TopLevelSymbolImpl;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
public final class ResolveUtil {
  public static Symbol resolveToSymbolWithCaching(PsiReference reference) {
    if (reference == null) return null;
    PsiElement element = reference.getElement();
    TopLevelSymbolImpl fileSymbol = new TopLevelSymbolImpl(element.getProject(), (RFile)element.getContainingFile());
    FQN fqn = FQN.of(element);
    if (!(element instanceof RReference)) {
      Symbol symbol = findChild(fileSymbol, element.getText(), element);
      if (symbol == null) symbol = SymbolUtil.findConstantByFQN(element.getProject(), Type.CLASS, element.getText(), element);
      return symbol != null || fqn == null ? symbol : askProviders(fileSymbol, fqn, element);
    }
    Symbol symbol = fqn == null ? null : askProviders(fileSymbol, fqn, element);
    if (symbol != null) return symbol;
    RPsiElement receiver = ((RReference)element).getReceiver();
    String name = ((RReference)element).getName();
    Symbol receiverSymbol = resolveToSymbolWithCaching(receiver.getReference());
    symbol = receiverSymbol == null ? null : findChild(receiverSymbol, name, element);
    if (symbol != null) return symbol;
    RType type = receiverSymbol != null ? RTypeUtil.getType(receiverSymbol, receiver) : RTypeUtil.getType(receiver);
    return findMember(type, name, element);
  }
  public static Symbol findMember(RType type, String name, PsiElement element) {
    Symbol member = type.findMember(name, element);
    return member != null && isAccepted(member, element) ? member : null;
  }
  public static boolean isAccepted(Symbol symbol, PsiElement element) {
    for (RubySymbolProvider provider : RubySymbolProvider.EP_NAME.getExtensionList()) {
      if (!provider.getNonQualifiedTypes().contains(symbol.getType())) continue;
      ContextImpl context = provider.getAccessContext(element);
      if (!provider.acceptsSymbol(symbol, context != null ? context : ContextImpl.getContext(element))) return false;
    }
    return true;
  }
  private static Symbol findChild(Symbol parent, String name, PsiElement element) {
    Symbol[] found = new Symbol[1];
    SymbolHierarchy.processSymbolChildren(parent, new SymbolProcessor() {
      @Override
      public boolean process(Symbol symbol) {
        found[0] = symbol;
        return false;
      }
      @Override
      public String getName() { return name; }
      @Override
      public PsiElement getInvocationPoint() { return element; }
    });
    return found[0];
  }
  private static Symbol askProviders(Symbol fileSymbol, FQN fqn, PsiElement element) {
    for (RubySymbolProvider provider : RubySymbolProvider.EP_NAME.getExtensionList()) {
      Symbol symbol = provider.findSymbol(fileSymbol, fqn, Type.CLASS.asSet(), element);
      if (symbol != null) return symbol;
    }
    return null;
  }
}
