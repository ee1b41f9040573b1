// Host stand-in: a completion entry.
package com.intellij.codeInsight.lookup;
/**
 * Concrete here; the platform's LookupElement is abstract.
 */
public class LookupElement {
  private final String myLookupString;
  public LookupElement(String lookupString) { myLookupString = lookupString; }
  public String getLookupString() { return myLookupString; }
  public String getTailText() { return null; }
}
