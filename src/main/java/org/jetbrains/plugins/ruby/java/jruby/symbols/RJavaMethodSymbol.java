/*
 * Represents a Java method as a callable symbol. It describes the method's parameters as argument
 * kinds and gives the declared return type, and it infers a return type for each call. getType
 * converts the declared return type once and caches it. getCallType instead resolves generic type
 * arguments from the call's arguments through the Java resolve helper on every call. Argument
 * descriptions are built lazily and shared by both getArgumentInfos overloads and
 * getArgsPresentation.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.NotNullLazyValue;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiExpression;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterList;
import com.intellij.psi.PsiResolveHelper;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.PsiType;
import com.intellij.psi.impl.source.resolve.DefaultParameterTypeInferencePolicy;
import com.intellij.psi.impl.source.tree.java.PsiEmptyExpressionImpl;
import com.intellij.psi.util.PsiTypesUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.java.jruby.types.RJavaClassType;
import org.jetbrains.plugins.ruby.java.jruby.types.RJavaTypeFactory;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.CallableSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedPsiElementSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.TypedSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.ContextImpl;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RTypeUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.REmptyType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods.RCommandArgumentListImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;

public final class RJavaMethodSymbol extends TypedPsiElementSymbol<PsiMethod> implements CallableSymbol, TypedSymbol {

  /**
   * Cached declared return type; it is null until the first getType call.
   */
  private RType myType;
  /**
   * Filled from the method's parameter list on first access and reused afterwards.
   */
  private final NotNullLazyValue<List<ArgumentInfo>> myArgumentInfos = NotNullLazyValue.lazy(this::createArgumentInfos);

  public RJavaMethodSymbol(@NotNull PsiMethod element, @Nullable Symbol parentSymbol) {
    super(element, element.getName(), JavaSymbolTypes.JAVA_METHOD, parentSymbol);
  }

  /**
   * Lets the symbol carry a name that differs from the Java method name.
   */
  public RJavaMethodSymbol(@NotNull PsiMethod element, @NotNull String name, @Nullable Symbol parentSymbol) {
    super(element, name, JavaSymbolTypes.JAVA_METHOD, parentSymbol);
  }

  public @NotNull List<ArgumentInfo> getArgumentInfos() {
    return myArgumentInfos.getValue();
  }

  @Override
  public String getArgsPresentation() {
    return RCommandArgumentListImpl.getPresentableName(getArgumentInfos());
  }

  /**
   * The optimization flag is ignored, and the full list is returned in both cases.
   */
  @Override
  public @Nullable List<ArgumentInfo> getArgumentInfos(final boolean forOptimization) {
    return getArgumentInfos();
  }

  /**
   * Maps each Java parameter, in order, to one argument kind. For example, (String s, int... n)
   * gives [s SIMPLE, n ARRAY], and (String s, Runnable r) gives [s SIMPLE, r BLOCK], because
   * Runnable is an interface that declares one method.
   */
  private @NotNull List<ArgumentInfo> createArgumentInfos() {
    PsiParameter[] parameters = getPsiElement().getParameterList().getParameters();
    List<ArgumentInfo> result = new ArrayList<>(parameters.length);
    for (int i = 0; i < parameters.length; i++) {
      PsiParameter parameter = parameters[i];
      final ArgumentInfo.Type argumentInfoType;
      // The varargs check runs first, so a trailing varargs parameter whose element type is a
      // single-method interface is still ARRAY.
      if (parameter.isVarArgs()) {
        argumentInfoType = ArgumentInfo.Type.ARRAY;
      }
      // a trailing single-method interface parameter may be passed as a Ruby block
      else if (i + 1 == parameters.length && isParameterSimpleInterface(parameter)) {
        argumentInfoType = ArgumentInfo.Type.BLOCK;
      }
      else {
        argumentInfoType = ArgumentInfo.Type.SIMPLE;
      }
      result.add(new ArgumentInfo(parameter.getName(), argumentInfoType));
    }
    return result;
  }

  /**
   * Counts every method that getMethods returns, so an interface that also declares default or
   * static methods does not qualify. Types with no class, such as primitives, also give false.
   */
  private static boolean isParameterSimpleInterface(PsiParameter parameter) {
    PsiClass cls = PsiTypesUtil.getPsiClass(parameter.getType());
    return cls != null && cls.isInterface() && cls.getMethods().length == 1;
  }

  /**
   * Types each argument that has a matching parameter, asks the resolve helper to infer the
   * method's type parameters from those types, and applies the result to the declared return type
   * before converting it. An empty converted type is reported as null.
   */
  @Override
  public RType getCallType(RCall call) {
    List<RPsiElement> args = call.getArguments();
    Project project = call.getProject();
    PsiElementFactory elementFactory = JavaPsiFacade.getInstance(project).getElementFactory();
    PsiExpression[] argumentExpressions = new PsiExpression[args.size()];
    PsiMethod psiMethod = getPsiElement();
    PsiParameterList parameterList = psiMethod.getParameterList();
    int paramCount = parameterList.getParametersCount();
    PsiParameter[] parameters = parameterList.getParameters();
    // Only as many arguments as the method has parameters are typed: with three arguments and two
    // parameters, i takes the values 0 and 1.
    for (int i = 0; i < Math.min(args.size(), paramCount); i++) {
      PsiParameter param = parameters[i];
      PsiType actualType = getJavaType(args.get(i), call, elementFactory);
      // When the argument has no Java class type, the parameter's declared type is used in its
      // place.
      if (actualType == null) {
        actualType = param.getType();
      }
      argumentExpressions[i] = new PsiRubyExpression(actualType, call);
    }
    PsiResolveHelper helper = JavaPsiFacade.getInstance(project).getResolveHelper();
    PsiSubstitutor substitutor =
      helper.inferTypeArguments(psiMethod.getTypeParameters(), parameters, argumentExpressions, PsiSubstitutor.EMPTY, call,
                                DefaultParameterTypeInferencePolicy.INSTANCE);
    // Example: for <T> T first(List<T> l) called with an argument typed List<String>, T is
    // inferred as String and the return type becomes String.
    PsiType psiReturnType = substitutor.substitute(psiMethod.getReturnType());
    // Conversion here uses the shared ContextImpl.INSTANCE rather than a context supplied by the
    // caller.
    RType resultType = RJavaTypeFactory.createType(project, psiReturnType, ContextImpl.INSTANCE);
    return resultType instanceof REmptyType ? null : resultType;
  }

  // Stand-in Java expression that only carries a type, used for type argument inference
  private static class PsiRubyExpression extends PsiEmptyExpressionImpl {
    /**
     * The type reported to inference; it may be a parameter's declared type when the argument's
     * own type was unknown.
     */
    private final PsiType myPsiType;
    private final RCall myCall;


    PsiRubyExpression(PsiType type, RCall call) {
      myPsiType = type;
      myCall = call;
    }

    @Override
    public PsiType getType() {
      return myPsiType;
    }

    /**
     * Reports the Ruby call's file, so that queries made during inference that need a containing
     * file get an answer.
     */
    @Override
    public PsiFile getContainingFile() {
      return myCall.getContainingFile();
    }
  }

  /**
   * Only a Ruby type that is an RJavaClassType is converted, and it keeps its class and
   * substitutor so that generic arguments carry over. Any other Ruby type gives null.
   */
  private static PsiType getJavaType(RPsiElement expression, RCall call, PsiElementFactory factory) {
    RType type = RTypeUtil.getType(expression);
    if (type instanceof RJavaClassType) {
      RJavaClassType javaClassType = (RJavaClassType)type;
      PsiClass psiClass = javaClassType.getPsiClass();
      return factory.createType(psiClass, javaClassType.getSubstitutor());
    }
    return null;
  }

  @Override
  public @NotNull
  RType getType(@NotNull final Context context) {
    // Uses the declared, unsubstituted return type, since per-call generic resolution happens in
    // getCallType. The context of the first call fixes the cached result.
    if (myType == null) {
      myType = RJavaTypeFactory.createType(myPsiElement.getProject(), getPsiElement().getReturnType(), context);
    }

    return myType;
  }

  @Override
  public LookupElement createLookupElement() {
    return new JavaMethodLookupElement(getName(), getPsiElement());
  }
}
