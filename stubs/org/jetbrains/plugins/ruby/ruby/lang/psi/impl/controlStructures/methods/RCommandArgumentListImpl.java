// Host stand-in: shows parameters as `(a, *b, &c)`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods;
import java.util.*;
import java.util.stream.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
public class RCommandArgumentListImpl {
  public static String getPresentableName(List<ArgumentInfo> infos) {
    return infos.stream().map(i -> " *&".charAt(i.getType().ordinal()) + i.getName()).map(String::trim).collect(Collectors.joining(", ", "(", ")"));
  }
}
