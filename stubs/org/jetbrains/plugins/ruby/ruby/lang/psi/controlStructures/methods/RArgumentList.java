// Host stand-in: a method's parameters.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RArgumentList extends RPsiElementBase {
  public int getArgNumber(RArgument argument) { return getNodes().indexOf(argument); }
  public List<ArgumentInfo> getArgumentInfos() {
    return getNodes().stream().map(a -> new ArgumentInfo(a.getText().replaceAll("^[*&]", ""), ((RArgument)a).getType())).toList();
  }
}
