// Stand-in of the host: adds the Rails facet once.
package org.jetbrains.plugins.ruby.rails.facet;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.vfs.VirtualFile;
public interface RailsFacetUtil {
  static void configureRailsFacet(VirtualFile baseDir, Module module) {
    if (!module.getFacets().contains("Rails")) module.getFacets().add("Rails");
  }
}
