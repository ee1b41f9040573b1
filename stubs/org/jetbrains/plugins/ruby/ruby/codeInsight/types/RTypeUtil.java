// Host stand-in: types Ruby expressions.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.*;
public class RTypeUtil {
  public static RType getType(RPsiElement expression) {
    if (expression instanceof RIdentifier id && id.getParent() instanceof RArgument argument) {
      for (RubyTypeProvider provider : RubyTypeProvider.EP_NAME.getExtensionList()) {
        RType type = argument.getParent() instanceof RBlockArgumentList list ? provider.getBlockParameterType(id, (RPsiElement)list.getParent())
                     : id.isMethodParameterDeclaration() ? provider.createTypeByRExpression(id) : null;
        if (type != null) return type;
      }
      return REmptyType.INSTANCE;
    }
    if (expression instanceof RReference reference && "new".equals(reference.getName())) {
      Symbol symbol = ResolveUtil.resolveToSymbolWithCaching(reference.getReceiver().getReference());
      return symbol instanceof TypedSymbol typed ? typed.getType(ContextImpl.INSTANCE) : REmptyType.INSTANCE;
    }
    if (expression instanceof RCall call) {
      Symbol symbol = ResolveUtil.resolveToSymbolWithCaching(call.getPsiCommand().getReference());
      RType type = symbol == null ? getType(call.getPsiCommand()) : symbol instanceof CallableSymbol callable ? callable.getCallType(call) : getType(symbol, call);
      return type == null ? REmptyType.INSTANCE : type;
    }
    return expression == null ? REmptyType.INSTANCE : getType(ResolveUtil.resolveToSymbolWithCaching(expression.getReference()), expression);
  }
  public static RType getType(Symbol symbol, PsiElement element) {
    if (!(symbol instanceof TypedSymbol typed)) return REmptyType.INSTANCE;
    return typed.getType(symbol.getType().isClass() ? ContextImpl.CLASS : ContextImpl.getContext(element));
  }
}
