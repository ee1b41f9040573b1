// Host stand-in: a plug-in's source of types.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.openapi.extensions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
public interface RubyTypeProvider {
  ExtensionPointName<RubyTypeProvider> EP_NAME = ExtensionPointName.create("org.jetbrains.plugins.ruby.rubyTypeProvider");
  RType createTypeByRExpression(RExpression expression);
  RType getBlockParameterType(RPsiElement parameter, RPsiElement scope);
}
