package org.jetbrains.plugins.ruby.java.module;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleConfigurationEditor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.roots.ui.configuration.*;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.platform.DirectoryProjectConfigurator;
import com.intellij.util.concurrency.AppExecutorUtil;
import java.awt.*;
import java.io.File;
import java.util.List;
import java.util.Map;
import javax.swing.*;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import static org.junit.Assert.*;

public class RubyModuleSettingsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Sdk ruby = new Sdk("ruby", RubySdkType.getInstance(), "/opt/ruby");
  private Map<Sdk, Sdk> table;
  private ModifiableRootModel model;

  private Module module(String type, String... paths) throws Exception {
    File dir = tmp.newFolder();
    for (String path : paths) {
      File file = new File(dir, path);
      file.getParentFile().mkdirs();
      if (!(path.endsWith("/") ? file.mkdir() : file.createNewFile())) fail(path);
    }
    VirtualFile root = new VirtualFile(dir.toPath());
    Module module = new Module("m", new Project(root), root);
    module.setModuleType(type);
    var sdks = ProjectStructureConfigurable.getInstance(module.getProject()).getProjectJdksModel();
    sdks.addSdk(new Sdk("jdk", new SdkType("JDK") { public String getVersionString(String home) { return home; } }, "/jdk"));
    sdks.addSdk(ruby);
    table = sdks.getProjectSdks();
    model = new ModifiableRootModel(module);
    return module;
  }

  private ModuleConfigurationEditor[] editors(Module module) {
    return ModuleConfigurationEditorProvider.EP_NAME.getExtensionList().get(0)
      .createEditors(new ModuleConfigurationState(ModuleRootManager.getInstance(module), model));
  }

  private String configure(boolean wizard, String... paths) throws Exception {
    Module m = module("JAVA_MODULE", paths);
    for (DirectoryProjectConfigurator c : DirectoryProjectConfigurator.EP_NAME.getExtensionList()) {
      c.configureProject(m.getProject(), m.getContentRoot(), new Ref<>(m), wizard);
    }
    AppExecutorUtil.getAppExecutorService().submit(() -> {}).get();
    EventQueue.invokeAndWait(() -> {});
    String before = roots(m.getSourceFolders()) + " | ";
    m.getProject().open();
    return before + m.getModuleType() + " " + m.getSdk() + " " + roots(m.getSourceFolders()) + m.getFacets();
  }

  private static List<String> roots(Map<VirtualFile, ?> folders) {
    return folders.entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).toList();
  }

  @SuppressWarnings("unchecked")
  private static <T> T find(Component c, String name) {
    T found = name.equals(c.getName()) ? (T)c : null;
    for (Component child : c instanceof Container ? ((Container)c).getComponents() : new Component[0]) {
      if (found == null) found = find(child, name);
    }
    return found;
  }

  @Test
  public void rubyModuleEditors() throws Exception {
    ModuleConfigurationEditor[] editors = editors(module("RUBY_MODULE", "lib/", "src/"));
    String shown = "";
    for (ModuleConfigurationEditor editor : editors) shown += editor.getDisplayName() + ", ";
    Component sources = editors[1].createComponent(), loadPath = editors[2].createComponent();
    JComboBox<?> src = find(sources, "src");
    for (int i = 0; i < src.getItemCount(); i++) shown += src.getItemAt(i) + " ";
    assertEquals("Gems, Sources, Load Path, none ruby-load-path java-source java-test java-resource java-test-resource ", shown);
    src.setSelectedIndex(2);
    ((JCheckBox)find(loadPath, "lib")).setSelected(true);
    editors[0].createComponent();
    for (ModuleConfigurationEditor editor : editors) editor.apply();
    assertEquals(List.of("src=java-source", "lib=ruby-load-path"), roots(model.getSourceFolders()));
  }

  @Test
  public void otherModuleHasNoEditors() throws Exception {
    assertEquals(0, editors(module("JAVA_MODULE")).length);
  }

  @Test
  public void gemsEditorUsesTheRubySdksOfTheTable() throws Exception {
    Module module = module("RUBY_MODULE");
    ModuleConfigurationEditor gems = editors(module)[0];
    Component component = gems.createComponent();
    JList<Sdk> list = find(component, "rubySdks");
    assertEquals(1, list.getModel().getSize());
    list.setSelectedIndex(0);
    gems.apply();
    assertSame(ruby, module.getSdk());
    ((JTextField)find(component, "sdkHome")).setText("/opt/jruby");
    ((AbstractButton)find(component, "addSdk")).doClick(0);
    assertEquals("[jdk, ruby, jruby]", table.keySet().toString());
    ((AbstractButton)find(component, "removeSdk")).doClick(0);
    assertEquals("[jdk, jruby]", table.keySet().toString());
  }

  @Test
  public void railsApp() throws Exception {
    assertEquals("[] | RUBY_MODULE ruby [test=java-test, spec=java-test][Rails]",
                 configure(false, "config/environment.rb", "test/", "spec/", "lib/"));
  }

  @Test
  public void gemfileRakefileOrGemspec() throws Exception {
    for (String file : List.of("Gemfile", "Rakefile", "x.gemspec")) {
      assertEquals(file, "[] | RUBY_MODULE ruby [spec=java-test][]", configure(false, file, "spec/"));
    }
  }

  @Test
  public void plainFolderOrWizardProjectIsLeft() throws Exception {
    assertEquals("[] | JAVA_MODULE null [][]", configure(false, "test/", "a.rb"));
    assertEquals("[] | JAVA_MODULE null [][]", configure(true, "Gemfile", "test/"));
  }
}
