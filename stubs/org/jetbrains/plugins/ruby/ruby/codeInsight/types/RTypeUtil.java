// Stand-in of the host: the type of a Ruby expression.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.ResolveUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.REmptyType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.RIdentifier;
public final class RTypeUtil {
  public static RType getType(RPsiElement expression) {
    if (expression instanceof RIdentifier && expression.getParent() instanceof RArgument) {
      return getParameterType((RIdentifier)expression);
    }
    if (expression instanceof RReference && "new".equals(((RReference)expression).getName())) {
      Symbol symbol = ResolveUtil.resolveToSymbolWithCaching(((RReference)expression).getReceiver().getReference());
      return symbol instanceof TypedSymbol ? ((TypedSymbol)symbol).getType(ContextImpl.INSTANCE) : REmptyType.INSTANCE;
    }
    if (expression instanceof RCall) {
      RPsiElement command = ((RCall)expression).getPsiCommand();
      Symbol symbol = ResolveUtil.resolveToSymbolWithCaching(command.getReference());
      if (symbol == null) return getType(command);
      RType type = symbol instanceof CallableSymbol ? ((CallableSymbol)symbol).getCallType((RCall)expression) : getType(symbol, expression);
      return type == null ? REmptyType.INSTANCE : type;
    }
    return expression == null ? REmptyType.INSTANCE : getType(ResolveUtil.resolveToSymbolWithCaching(expression.getReference()), expression);
  }
  public static RType getType(Symbol symbol, PsiElement element) {
    if (!(symbol instanceof TypedSymbol)) return REmptyType.INSTANCE;
    return ((TypedSymbol)symbol).getType(symbol.getType().isClass() ? ContextImpl.CLASS : ContextImpl.getContext(element));
  }
  private static RType getParameterType(RIdentifier parameter) {
    PsiElement list = parameter.getParent().getParent();
    for (RubyTypeProvider provider : RubyTypeProvider.EP_NAME.getExtensionList()) {
      RType type = list instanceof RBlockArgumentList
                   ? provider.getBlockParameterType(parameter, (RPsiElement)list.getParent())
                   : parameter.isMethodParameterDeclaration() ? provider.createTypeByRExpression(parameter) : null;
      if (type != null) return type;
    }
    return REmptyType.INSTANCE;
  }
}
