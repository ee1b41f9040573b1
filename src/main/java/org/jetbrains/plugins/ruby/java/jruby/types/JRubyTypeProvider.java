/*
 * Supplies Ruby types for two kinds of JRuby code that the plain Ruby analysis can't type:
 * parameters of a Ruby method that overrides a Java method, and block parameters of an `impl`
 * block built on a Java interface. In both cases the Ruby parameter's position is mapped to the
 * parameter at the same position in a Java method, and that Java parameter's type is converted
 * into a Ruby type. Each method returns null whenever a step of the mapping fails, so other
 * providers can still answer.
 */
package org.jetbrains.plugins.ruby.java.jruby.types;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiTypeElement;
import com.intellij.psi.util.PsiTypesUtil;

import java.util.List;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.java.jruby.search.JRubySuperMethodSearchExecutor;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaClassSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.ResolveUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.ContextImpl;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RubyTypeProvider;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyPsiUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RArgument;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RArgumentList;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RBlockArgumentList;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RMethod;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods.RArgumentListNavigator;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods.arguments.RArgumentNavigator;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.RBlockCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.RIdentifier;

public final class JRubyTypeProvider implements RubyTypeProvider {

  /**
   * The block command that marks a block as implementing a Java interface.
   */
  @NonNls private static final String IMPL = "impl";

  @Override
  public RType createTypeByRExpression(@NotNull RExpression expression) {
    if (expression instanceof RIdentifier) {
      RIdentifier identifier = (RIdentifier)expression;

      // Only parameter declarations of an enclosing Ruby method are typed here, and only when the
      // method lies in a real virtual file.
      if (identifier.isMethodParameterDeclaration()) {
        RContainer container = expression.getParentContainer();
        if (container instanceof RMethod) {
          if (RubyPsiUtil.getVirtualFileFromElement(container) == null) {
            return null;
          }


          // now try to find arg type
          RMethod method = (RMethod)container;
          RArgument argument = RArgumentNavigator.getByParameter(identifier);
          // The identifier was checked to be a parameter declaration, so it is expected to belong
          // to an argument.
          assert argument != null;

          // Only plain positional arguments are mapped; optional, splat or block arguments get no
          // Java type.
          if (argument.getType() == ArgumentInfo.Type.SIMPLE) {
            RArgumentList list = RArgumentListNavigator.getByArgument(argument);
            if (list != null) {
              int number = list.getArgNumber(argument);
              // -1 means the argument wasn't found in its own list.
              if (number == -1) return null;

              List<ArgumentInfo> argsInfoList;
              {
                // Every argument before this one must also be simple; only then is the Ruby index
                // taken as the Java parameter index.
                boolean nonSimpleArgSeen = false;
                for (int i = 0; i < number; i++) {
                  argsInfoList = list.getArgumentInfos();
                  ArgumentInfo argumentInfo = argsInfoList.get(i);
                  if (argumentInfo.getType() != ArgumentInfo.Type.SIMPLE) nonSimpleArgSeen = true;
                }
                if (nonSimpleArgSeen) return null;
              }

              // For example, `def run(a, b)` overriding Java `run(int, String)` gives `b` the
              // index 1, so it takes the type of `String`.
              PsiElement superMethod = JRubySuperMethodSearchExecutor.findJavaSuperMethod(method);
              if (superMethod instanceof PsiMethod) {
                PsiParameter[] params = ((PsiMethod)superMethod).getParameterList().getParameters();
                // A Ruby method with more parameters than its Java super method leaves the extra
                // ones untyped.
                if (number < params.length) {
                  PsiTypeElement element = params[number].getTypeElement();
                  PsiType type = element != null ? element.getType() : null;
                  return type != null ? RJavaTypeFactory.createType(method.getProject(), type, ContextImpl.INSTANCE) : null;
                } else
                  return null;
              }

            }
          }

        }
      }
    }

    return null;
  }

  /**
   * parameter - block param
   * scope - functorPart for any block
   */
  @Nullable
  @Override
  public RType getBlockParameterType(RPsiElement parameter, RPsiElement scope) {
    // Handles a block such as `Listener.impl { |e| ... }`, where `Listener` resolves to a Java
    // interface.
    if (!(scope instanceof RBlockCall)) return null;

    String command = ((RBlockCall)scope).getCommand();
    if (!IMPL.equals(command)) return null;

    PsiElement call = ((RBlockCall)scope).getCall();
    if (!(call instanceof RReference)) return null;

    RPsiElement receiver = ((RReference)call).getReceiver();
    // The receiver of the `impl` call is resolved through the cached resolver to find the Java
    // class behind it.
    Symbol symbol = receiver != null? ResolveUtil.resolveToSymbolWithCaching(receiver.getReference()) : null;
    PsiElement element = symbol != null ? symbol.getPsiElement() : null;
    if (element instanceof PsiClass && ((PsiClass)element).isInterface()) {
      PsiMethod[] methods = ((PsiClass)element).getMethods();
      // With more than one method, the block's parameters can't be matched to a single Java
      // signature.
      if (methods.length != 1) return null;// only single-method interfaces are supported

      RArgument parameterArgument = RArgumentNavigator.getByParameter(parameter);
      if (parameterArgument == null) return null;
      RArgumentList blockVariables = RArgumentListNavigator.getByArgument(parameterArgument);
      // The parameter must be one of the block's own variables, not an argument of a method.
      if (!(blockVariables instanceof RBlockArgumentList)) return null;

      PsiParameter[] parameters = methods[0].getParameterList().getParameters();

      // For `|a, b|` against Java `handle(String s, int n)`, `b` has index 1 and maps to `int`.
      int index = blockVariables.getArgNumber(parameterArgument);
      if (index != -1 && index < parameters.length) {
        // getPsiClass gives null for a primitive type, so a primitive parameter such as `int`
        // yields no Ruby type.
        PsiClass cls = PsiTypesUtil.getPsiClass(parameters[index].getType());
        return cls != null ? RJavaClassType.createClassOrInstanceTypeDependingOnContext(new RJavaClassSymbol(cls), cls, ContextImpl.getContext(parameter)) : null;
      }
    }
    return null;
  }
}
