/*
 * Models Java's eight primitive type names as symbols with no PSI element behind them. getSymbols
 * makes one symbol per primitive for a project, and each symbol is typed as a Java primitive.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;

/**
 * Symbol for a Java primitive type, such as Java::int. It has no PSI element.
 */
public final class JavaPrimitiveTypeSymbol implements Symbol {
  private final Project myProject;
  private final String myName;

  private JavaPrimitiveTypeSymbol(@NotNull Project project, @NotNull String name) {
    myProject = project;
    myName = name;
  }

  @NotNull
  public static List<JavaPrimitiveTypeSymbol> getSymbols(@NotNull Project project) {
    // Each call builds new instances, and Stream.toList gives a list that cannot be modified.
    return List.of("boolean", "byte", "char", "short", "int", "long", "float", "double").stream()
      .map(name -> new JavaPrimitiveTypeSymbol(project, name)).toList();
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public Type getType() {
    return JavaSymbolTypes.JAVA_PRIMITIVE;
  }

  @Override
  public Project getProject() {
    return myProject;
  }

  @Override
  public PsiElement getPsiElement() {
    // Callers must allow for null here, since a primitive has no declaration to point to.
    return null;
  }
}
