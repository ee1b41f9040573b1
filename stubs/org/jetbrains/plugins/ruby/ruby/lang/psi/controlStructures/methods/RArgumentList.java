// Stand-in of the host: the parameter list of a method.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
public class RArgumentList extends RPsiElementBase {
  public int getArgNumber(RArgument argument) {
    return getNodes().indexOf(argument);
  }
  public List<ArgumentInfo> getArgumentInfos() {
    List<ArgumentInfo> result = new ArrayList<>();
    for (RPsiElement node : getNodes()) {
      RArgument argument = (RArgument)node;
      result.add(new ArgumentInfo(argument.getText().replaceAll("^[*&]", ""), argument.getType()));
    }
    return result;
  }
}
