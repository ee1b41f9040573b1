// Host stand-in: a Ruby class.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RClass extends RPsiElementBase implements RContainer {
  private RPsiElement mySuperClass;
  public String getName() { return getNodes().get(0).getText(); }
  public RPsiElement getSuperClass() { return mySuperClass; }
  public void setSuperClass(RPsiElement superClass) { mySuperClass = superClass; }
}
