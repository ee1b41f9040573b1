// Host stand-in: an extension point, filled from META-INF/plugin.xml.
package com.intellij.openapi.extensions;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;
public record ExtensionPointName<T>(String name) {
  private static Map<String, List<Object>> ourExtensions;
  public static <T> ExtensionPointName<T> create(String name) { return new ExtensionPointName<>(name); }
  @SuppressWarnings("unchecked")
  public List<T> getExtensionList() { return (List<T>)extensions().getOrDefault(name, List.of()); }
  public <V extends T> V findExtensionOrFail(Class<V> aClass) {
    return getExtensionList().stream().filter(aClass::isInstance).map(aClass::cast).findFirst().orElseThrow();
  }
  /**
   * Reads every META-INF/plugin.xml on the class path once, on the first request, and creates
   * every extension right away with its no-argument constructor. The platform instead creates
   * extensions lazily and lets plugins be added or removed later.
   */
  private static synchronized Map<String, List<Object>> extensions() {
    if (ourExtensions != null) return ourExtensions;
    ourExtensions = new HashMap<>();
    try {
      for (URL url : Collections.list(ExtensionPointName.class.getClassLoader().getResources("META-INF/plugin.xml"))) {
        NodeList areas = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.toString()).getElementsByTagName("extensions");
        for (int i = 0; i < areas.getLength(); i++) {
          for (Node node = areas.item(i).getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element element)) continue;
            String className = element.getAttribute("implementation");
            Constructor<?> constructor = Class.forName(className.isEmpty() ? element.getTextContent().trim() : className).getDeclaredConstructor();
            constructor.setAccessible(true);
            String key = ((Element)areas.item(i)).getAttribute("defaultExtensionNs") + "." + element.getTagName();
            ourExtensions.computeIfAbsent(key, k -> new ArrayList<>()).add(constructor.newInstance());
          }
        }
      }
      return ourExtensions;
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
