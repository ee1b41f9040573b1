package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiElement;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Completion entry for a Java element. Two entries are equal when their lookup strings and elements are.
 */
public class JavaLookupElement extends LookupElement {
  @NotNull
  private final PsiElement myElement;

  public JavaLookupElement(@NotNull String lookupString, @NotNull PsiElement element) {
    super(lookupString);
    myElement = element;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    JavaLookupElement that = (JavaLookupElement)o;
    return getLookupString().equals(that.getLookupString()) && myElement.equals(that.myElement);
  }

  @Override
  public int hashCode() {
    return Objects.hash(getLookupString(), myElement);
  }
}
