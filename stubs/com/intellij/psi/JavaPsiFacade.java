// Host stand-in: the JDK's classes and packages.
package com.intellij.psi;
import com.intellij.openapi.project.*;
import java.nio.file.*;
import java.util.*;
public class JavaPsiFacade {
  static final List<Path> ROOTS = list(Path.of(java.net.URI.create("jrt:/")), 1);
  static final Set<String> PACKAGES = new TreeSet<>();
  static { list(ROOTS.get(0).resolve("/packages"), 1).forEach(p -> PACKAGES.add(p.getFileName() + "")); }
  final Project myProject;
  final Map<String, Optional<PsiClass>> myClasses = new HashMap<>();
  final Map<String, PsiClass[]> myPackageClasses = new HashMap<>();
  private JavaPsiFacade(Project p) { myProject = p; }
  public static JavaPsiFacade getInstance(Project p) { return p.getService(JavaPsiFacade.class, JavaPsiFacade::new); }
  public PsiElementFactory getElementFactory() { return new PsiElementFactory() {}; }
  public PsiResolveHelper getResolveHelper() { return new PsiResolveHelper() {}; }
  /**
   * The scope is ignored here, and only classes loadable by reflection are found, never project
   * sources.
   */
  public synchronized PsiClass findClass(String n, com.intellij.psi.search.GlobalSearchScope scope) { return myClasses.computeIfAbsent(n, q -> Optional.ofNullable(load(q, q))).orElse(null); }
  PsiClass load(String name, String binary) {
    try {
      var c = Class.forName(binary, false, getClass().getClassLoader());
      if (name.equals(c.getCanonicalName())) return new PsiClass.Reflected(myProject, c);
    } catch (Exception | LinkageError e) { }
    return binary.contains(".") ? load(name, binary.replaceFirst("\\.([^.]*)$", "\\$$1")) : null;
  }
  /**
   * Only packages of the JDK runtime image are known to this stub.
   */
  public PsiPackage findPackage(String n) { return PACKAGES.stream().anyMatch(k -> (k + ".").startsWith(prefix(n))) ? new PsiPackage(this, n) : null; }
  synchronized PsiClass[] classes(String name) {
    return myPackageClasses.computeIfAbsent(name, q -> ROOTS.stream().flatMap(r -> list(r.resolve(q.replace('.', '/')), 1).stream()).map(f -> f.getFileName() + "")
      .filter(n -> n.matches("[^$-]*\\.class")).map(n -> findClass(prefix(q) + n.substring(0, n.length() - 6), null)).filter(Objects::nonNull).distinct().toArray(PsiClass[]::new));
  }
  static String prefix(String n) { return n.isEmpty() ? n : n + "."; }
  static List<Path> list(Path dir, int depth) {
    try (var s = Files.walk(dir, depth).skip(1)) { return s.toList(); } catch (Exception e) { return List.of(); }
  }
}
