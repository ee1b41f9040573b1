/*
 * Resolves the Java classes named by import-style JRuby calls and feeds each one to a symbol
 * processor. process reads the qualified names stored on the call for this call type. It resolves
 * each name through JavaResolveUtil after dropping a leading Java segment. Each class found is
 * reported twice, under its full name and under its last dotted segment, while names that do not
 * resolve to a PsiClass are skipped.
 */
package org.jetbrains.plugins.ruby.java.jruby.psi;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.util.Processor;

import java.util.List;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.symbols.JavaResolveUtil;
import org.jetbrains.plugins.ruby.java.jruby.symbols.RJavaClassSymbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.FQNCallType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;

public final class ImportRubyCallType extends FQNCallType {

  @NonNls
  private static final String JAVA_FAKE_MODULE = "Java";
  
  public ImportRubyCallType(@NonNls @NotNull String commandName) {
    super(commandName);
  }

  @Override
  public boolean process(@NotNull Processor<? super Symbol> processor,
                         @NotNull Symbol context,
                         @NotNull RCall call,
                         PsiElement invocationPoint) {
    List<FQN> qualifiedNames = call.getData(this);
    for (FQN qualifiedName : qualifiedNames) {
      PsiElement clazz = getClassElement(context, qualifiedName);
      if (clazz instanceof PsiClass) {
        String fullName = qualifiedName.getShortName();
        // StringUtil.getShortName keeps only what follows the last dot, so java.util.List becomes
        // List.
        String shortName = StringUtil.getShortName(fullName);
        // Both symbols are offered before either result is checked, so a stop from the first still
        // lets the second through.
        boolean fullNameResult = processor.process(new RJavaClassSymbol((PsiClass)clazz, fullName));
        boolean shortNameResult = processor.process(new RJavaClassSymbol((PsiClass)clazz, shortName));
        if (!fullNameResult || !shortNameResult) {
          return false;
        }
      }
    }
    return true;
  }

  private static PsiElement getClassElement(@NotNull Symbol context, @NotNull FQN qualifiedName) {
    List<String> path = qualifiedName.asList();
    // Makes Java::java.util.List and java.util.List resolve alike by stripping the leading Java
    // segment.
    if (!path.isEmpty() && JAVA_FAKE_MODULE.equals(path.get(0))) {
      path = path.subList(1, path.size());
    }
    return JavaResolveUtil.getPsiElement(context.getProject(), path, context.getPsiElement());
  }
}
