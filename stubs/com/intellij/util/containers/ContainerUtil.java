// Host stand-in: collection helpers.
package com.intellij.util.containers;
import java.util.*;
public interface ContainerUtil {
  static <T> List<T> filter(Collection<T> c, java.util.function.Predicate<? super T> p) { return c.stream().filter(p).toList(); }
}
