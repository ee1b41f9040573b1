/*
 * Gives Java completion entries value equality on their lookup string and PSI element, with a
 * matching hash, so entries for the same element under the same name compare equal.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiElement;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Completion entry for a Java element, equal to another when the lookup strings and elements are.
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
    // The exact class check means an instance of a subclass never equals this one.
    return o != null && getClass() == o.getClass() && getLookupString().equals(((JavaLookupElement)o).getLookupString())
           && myElement.equals(((JavaLookupElement)o).myElement);
  }

  @Override
  public int hashCode() {
    return Objects.hash(getLookupString(), myElement);
  }
}
