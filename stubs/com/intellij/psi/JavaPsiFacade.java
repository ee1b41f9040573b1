// Stand-in of the host: finds the JVM's classes by reflection, its packages in jrt:/ and the class path.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import java.io.File;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
public final class JavaPsiFacade {
  private static final ClassLoader LOADER = JavaPsiFacade.class.getClassLoader();
  private static final FileSystem JRT = FileSystems.getFileSystem(URI.create("jrt:/"));
  final Project myProject;
  private final Map<String, Optional<PsiClass>> myClasses = new HashMap<>();
  private final Map<String, PsiClass[]> myPackageClasses = new HashMap<>();
  private Map<String, Set<Path>> myPackages;
  private JavaPsiFacade(Project project) { myProject = project; }
  public static JavaPsiFacade getInstance(Project project) { return project.getService(JavaPsiFacade.class, JavaPsiFacade::new); }
  public PsiElementFactory getElementFactory() { return new PsiElementFactory() {}; }
  public PsiResolveHelper getResolveHelper() { return new PsiResolveHelper() {}; }
  public synchronized PsiClass findClass(String qualifiedName, GlobalSearchScope scope) {
    if (!myClasses.containsKey(qualifiedName)) myClasses.put(qualifiedName, Optional.ofNullable(load(qualifiedName)));
    return myClasses.get(qualifiedName).orElse(null);
  }
  private PsiClass load(String qualifiedName) {
    for (String name = qualifiedName; ; name = name.replaceFirst("\\.([^.]*)$", "\\$$1")) {
      try {
        Class<?> c = Class.forName(name, false, LOADER);
        if (qualifiedName.equals(c.getCanonicalName())) return new PsiClass(myProject, c);
      }
      catch (ClassNotFoundException | LinkageError ignored) { }
      if (!name.contains(".")) return null;
    }
  }
  public PsiPackage findPackage(String qualifiedName) {
    boolean known = qualifiedName.isEmpty() || packages().containsKey(qualifiedName) || subPackages(qualifiedName).length > 0;
    return known ? new PsiPackage(this, qualifiedName) : null;
  }
  PsiPackage[] subPackages(String qualifiedName) {
    String prefix = prefix(qualifiedName);
    return packages().keySet().stream().filter(n -> n.startsWith(prefix) && n.length() > prefix.length())
      .map(n -> prefix + n.substring(prefix.length()).split("\\.")[0]).distinct().map(n -> new PsiPackage(this, n)).toArray(PsiPackage[]::new);
  }
  synchronized PsiClass[] classes(String qualifiedName) {
    if (!myPackageClasses.containsKey(qualifiedName)) myPackageClasses.put(qualifiedName, loadClasses(qualifiedName));
    return myPackageClasses.get(qualifiedName);
  }
  private PsiClass[] loadClasses(String qualifiedName) {
    return packages().getOrDefault(qualifiedName, Set.of()).stream().flatMap(dir -> list(dir, false)).map(p -> p.getFileName().toString())
      .filter(n -> n.endsWith(".class") && !n.contains("$") && !n.contains("-"))
      .map(n -> findClass(prefix(qualifiedName) + n.substring(0, n.length() - 6), null)).filter(Objects::nonNull).distinct().toArray(PsiClass[]::new);
  }
  private synchronized Map<String, Set<Path>> packages() {
    if (myPackages == null) {
      myPackages = new TreeMap<>();
      list(JRT.getPath("/packages"), false).forEach(p -> list(p, false).forEach(
        m -> add(p.getFileName().toString(), JRT.getPath("/modules", m.getFileName().toString(), p.getFileName().toString().replace('.', '/')))));
      List<Object> entries = new ArrayList<>(List.of(System.getProperty("java.class.path").split(File.pathSeparator)));
      if (LOADER instanceof URLClassLoader loader) entries.addAll(List.of(loader.getURLs()));
      for (Object entry : entries) {
        try {
          Path path = entry instanceof URL url ? Path.of(url.toURI()) : Path.of((String)entry);
          Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
          list(root, true).filter(p -> p.toString().endsWith(".class") && !root.relativize(p).toString().contains("-"))
            .forEach(p -> add(root.relativize(p.getParent()).toString().replace('/', '.'), p.getParent()));
        }
        catch (Exception ignored) { }
      }
    }
    return myPackages;
  }
  private void add(String name, Path dir) { myPackages.computeIfAbsent(name, n -> new LinkedHashSet<>()).add(dir); }
  private static String prefix(String qualifiedName) { return qualifiedName.isEmpty() ? "" : qualifiedName + "."; }
  private static Stream<Path> list(Path dir, boolean deep) {
    try (Stream<Path> paths = deep ? Files.walk(dir) : Files.list(dir)) { return paths.toList().stream(); }
    catch (Exception e) { return Stream.empty(); }
  }
}
