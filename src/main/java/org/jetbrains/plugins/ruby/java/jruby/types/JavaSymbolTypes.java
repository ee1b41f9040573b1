/*
 * Declares the symbol kinds that stand for Java elements in the Ruby symbol model, together with
 * two sets that group them for lookups. `JAVA_CLASS` overrides `isClass` so that Java classes are
 * treated as classes.
 */
package org.jetbrains.plugins.ruby.java.jruby.types;

import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.TypeSet;

public final class JavaSymbolTypes {
  private JavaSymbolTypes() {}

  public static final Type JAVA_PACKAGE = new Type("JAVA_PACKAGE");
  /**
   * This is the only kind here that overrides `isClass`.
   */
  public static final Type JAVA_CLASS = new Type("JAVA_CLASS"){
    public boolean isClass(){return true;}
  };
  public static final Type JAVA_METHOD = new Type("JAVA_METHOD");
  public static final Type JAVA_FIELD = new Type("JAVA_FIELD");
  public static final Type JAVA_CLASS_TYPE = new Type("JAVA_CLASS_TYPE");
  public static final Type JAVA_PRIMITIVE = new Type("JAVA_PRIMITIVE");

  public static final TypeSet JAVA_CLASS_OR_PACKAGE = new TypeSet(JAVA_CLASS, JAVA_PACKAGE);
  /**
   * `JAVA_PRIMITIVE` is left out of this set.
   */
  public static final TypeSet ALL_JAVA_TYPES = new TypeSet(JAVA_PACKAGE, JAVA_CLASS, JAVA_FIELD, JAVA_METHOD, JAVA_CLASS_TYPE);
}
