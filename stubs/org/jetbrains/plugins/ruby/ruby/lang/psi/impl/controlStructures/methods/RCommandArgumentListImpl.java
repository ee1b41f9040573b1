// Stand-in of the host: shows parameters as `(a, *b, &c)`.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.methods;
import java.util.List;
import java.util.stream.Collectors;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;
public final class RCommandArgumentListImpl {
  public static String getPresentableName(List<ArgumentInfo> infos) {
    return infos.stream().map(i -> " *&".charAt(i.getType().ordinal()) + i.getName()).map(String::trim).collect(Collectors.joining(", ", "(", ")"));
  }
}
