/*
 * Checks the Ruby module settings pages and the folder-open configurators on temporary modules.
 * module() builds a module of the given type with empty files at the given paths, and registers a
 * JDK-like SDK and the Ruby SDK in the project SDK model. It then asks the first editor provider
 * for its pages over a fresh modifiable model, and the tests drive those pages through Swing
 * components.
 */
package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.module.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.roots.ui.configuration.*;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.platform.DirectoryProjectConfigurator;
import com.intellij.util.concurrency.AppExecutorUtil;
import java.io.File;
import java.util.*;
import javax.swing.*;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import static org.junit.Assert.*;

public class RubyModuleSettingsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * Shared Ruby SDK; gemsPage asserts that the page picks this very instance.
   */
  private final Sdk ruby = new Sdk("ruby", RubySdkType.getInstance(), "");
  private Map<Sdk, Sdk> sdks;
  private ModifiableRootModel model;
  private ModuleConfigurationEditor[] editors;

  private Module module(String type, String... paths) throws Exception {
    File dir = tmp.newFolder();
    for (String path : paths) {
      new File(dir, path).getParentFile().mkdirs();
      new File(dir, path).createNewFile();
    }
    VirtualFile root = new VirtualFile(dir.toPath());
    Module module = new Module("m", new Project(root), root);
    module.setModuleType(type);
    sdks = ProjectStructureConfigurable.getInstance(module.getProject()).getProjectJdksModel().getProjectSdks();
    // Registers each SDK as both key and value; the JDK's anonymous type returns the home path as
    // its version.
    for (Sdk sdk : List.of(new Sdk("jdk", new SdkType() { public String getVersionString(String h) { return h; } }, ""), ruby)) sdks.put(sdk, sdk);
    model = new ModifiableRootModel(module);
    editors = ModuleConfigurationEditorProvider.EP_NAME.getExtensionList().get(0)
      .createEditors(new ModuleConfigurationState(ModuleRootManager.getInstance(module), model));
    return module;
  }

  private static String roots(Module m) {
    // Strips the content root prefix, so folders print as relative names such as lib.
    return m.getSourceFolders().toString().replace(m.getContentRoot() + "/", "");
  }

  @Test
  public void gemsPage() throws Exception {
    module("RUBY_MODULE");
    var page = editors[0].createComponent();
    ((JList<?>)page.getComponent(0)).setSelectedIndex(0);
    // Selecting the first entry sets the model's SDK at once, with no apply.
    assertSame(ruby, model.getSdk());
    var home = (JTextField)page.getComponent(1);
    home.setText("/jruby");
    home.postActionEvent();
    ((JButton)page.getComponent(2)).doClick(0);
    assertEquals("[jdk, jruby]", sdks.keySet().toString());
  }

  @Test
  public void sourcesAndLoadPath() throws Exception {
    module("JAVA_MODULE");
    // A Java module gets no pages from the provider.
    assertEquals(0, editors.length);
    Module module = module("RUBY_MODULE", "lib/a.rb", "src/b.rb");
    ((JComboBox<?>)editors[1].createComponent().getComponent(3)).setSelectedIndex(5);
    ((JCheckBox)editors[2].createComponent().getComponent(0)).setSelected(true);
    for (var editor : editors) editor.apply();
    model.commit();
    // The combo choice at index 5 marks src as java-test-resource, and the ticked first box, lib,
    // becomes a load path root.
    assertEquals("{src=java-test-resource, lib=ruby-load-path}", roots(module));
  }

  private String configure(boolean wizard, String... paths) throws Exception {
    Module m = module("JAVA_MODULE", paths);
    DirectoryProjectConfigurator.EP_NAME.getExtensionList().forEach(c -> c.configureProject(m.getProject(), m.getContentRoot(), new Ref<>(m), wizard));
    AppExecutorUtil.getAppExecutorService().submit(() -> {}).get();
    SwingUtilities.invokeAndWait(m.getProject()::open);
    return m.getModuleType() + " " + m.getSdk() + " " + roots(m) + m.getFacets();
  }

  @Test
  public void openedFolder() throws Exception {
    // A Rails layout, with config/environment.rb, gives a Ruby module with the ruby SDK, a test
    // root and a Rails facet.
    assertEquals("RUBY_MODULE ruby {test=java-test}[Rails]", configure(false, "config/environment.rb", "test/a"));
    // A Gemfile alone gives a Ruby module with spec as the test root and no facet.
    assertEquals("RUBY_MODULE ruby {spec=java-test}[]", configure(false, "Gemfile", "spec/b"));
    // In the wizard case, the configurators leave the Java module as it was.
    assertEquals("JAVA_MODULE null {}[]", configure(true, "Gemfile"));
  }
}
