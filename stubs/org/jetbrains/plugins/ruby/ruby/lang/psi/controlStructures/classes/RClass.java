// Stand-in of the host: a Ruby class.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RClass extends RPsiElementBase implements RContainer {
  private RPsiElement mySuperClass;
  public String getName() { return getNodes().get(0).getText(); }
  public RPsiElement getSuperClass() { return mySuperClass; }
  public void setSuperClass(RPsiElement superClass) { mySuperClass = superClass; }
}
