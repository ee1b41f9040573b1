// Stand-in of the host: collection helpers.
package com.intellij.util.containers;
import java.util.*;
import java.util.function.Predicate;
public interface ContainerUtil {
  static <T> List<T> filter(Collection<? extends T> collection, Predicate<? super T> condition) {
    return new ArrayList<>(collection.stream().filter(condition).toList());
  }
}
