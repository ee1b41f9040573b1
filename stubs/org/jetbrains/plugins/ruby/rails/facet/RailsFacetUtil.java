// Host stand-in: adds the Rails facet.
package org.jetbrains.plugins.ruby.rails.facet;
import com.intellij.openapi.module.Module;
public interface RailsFacetUtil {
  static void configureRailsFacet(com.intellij.openapi.vfs.VirtualFile baseDir, Module module) {
    if (!module.getFacets().contains("Rails")) module.getFacets().add("Rails");
  }
}
