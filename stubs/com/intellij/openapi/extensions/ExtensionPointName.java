// Stand-in of the host: an extension point, filled once from every META-INF/plugin.xml on the class path.
package com.intellij.openapi.extensions;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;
public final class ExtensionPointName<T> {
  private static Map<String, List<Object>> ourExtensions;
  private final String myName;
  private ExtensionPointName(String name) {
    myName = name;
  }
  public static <T> ExtensionPointName<T> create(String name) {
    return new ExtensionPointName<>(name);
  }
  @SuppressWarnings("unchecked")
  public List<T> getExtensionList() {
    return (List<T>)extensions().getOrDefault(myName, List.of());
  }
  public <V extends T> V findExtensionOrFail(Class<V> aClass) {
    for (T extension : getExtensionList()) {
      if (aClass.isInstance(extension)) return aClass.cast(extension);
    }
    throw new IllegalStateException("No extension " + aClass.getName() + " in " + myName);
  }
  private static synchronized Map<String, List<Object>> extensions() {
    if (ourExtensions == null) {
      ourExtensions = new HashMap<>();
      try {
        for (URL url : Collections.list(ExtensionPointName.class.getClassLoader().getResources("META-INF/plugin.xml"))) {
          try (InputStream in = url.openStream()) {
            load(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
          }
        }
      }
      catch (Exception e) {
        throw new IllegalStateException("Cannot load plugin.xml", e);
      }
    }
    return ourExtensions;
  }
  private static void load(Element root) throws ReflectiveOperationException {
    for (Node ns = root.getFirstChild(); ns != null; ns = ns.getNextSibling()) {
      if (!"extensions".equals(ns.getNodeName())) continue;
      String prefix = ((Element)ns).getAttribute("defaultExtensionNs");
      for (Node node = ns.getFirstChild(); node != null; node = node.getNextSibling()) {
        if (!(node instanceof Element)) continue;
        Element element = (Element)node;
        String className = element.getAttribute("implementation");
        if (className.isEmpty()) className = element.getTextContent().trim();
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
        constructor.setAccessible(true);
        ourExtensions.computeIfAbsent(prefix + "." + element.getTagName(), k -> new ArrayList<>()).add(constructor.newInstance());
      }
    }
  }
}
