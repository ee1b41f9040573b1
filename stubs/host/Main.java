// Host stand-in: the start; opens a folder and runs the plug-in on it.
package host;
import com.intellij.codeInsight.intention.*;
import com.intellij.openapi.editor.*;
import com.intellij.openapi.module.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.*;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.roots.ui.configuration.*;
import com.intellij.openapi.util.*;
import com.intellij.openapi.vfs.*;
import com.intellij.platform.*;
import com.intellij.psi.*;
import com.intellij.psi.util.*;
import com.intellij.util.concurrency.*;
import java.awt.*;
import java.io.*;
import java.nio.file.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
import org.jetbrains.plugins.ruby.ruby.sdk.*;
public class Main {
  public static void main(String[] args) throws Exception {
    PrintStream out = System.out;
    VirtualFile dir = new VirtualFile(Path.of(args[0]));
    Project project = new Project(dir);
    Module module = new Module(dir.getName(), project, dir);
    RubySdkType ruby = RubySdkType.getInstance();
    if (args.length > 1) ProjectStructureConfigurable.getInstance(project).getProjectJdksModel().addSdk(new Sdk(ruby.getVersionString(args[1]), ruby, args[1]));
    DirectoryProjectConfigurator.EP_NAME.getExtensionList().forEach(configurator -> configurator.configureProject(project, dir, new Ref<>(module), false));
    AppExecutorUtil.getAppExecutorService().submit(() -> {}).get();
    EventQueue.invokeAndWait(project::open);
    out.println("module " + module.getName() + ": " + module.getModuleType() + ", SDK " + module.getSdk() + ", facets " + module.getFacets() + ", roots " + module.getSourceFolders());
    ModuleConfigurationState state = new ModuleConfigurationState(ModuleRootManager.getInstance(module), new ModifiableRootModel(module));
    for (ModuleConfigurationEditorProvider provider : ModuleConfigurationEditorProvider.EP_NAME.getExtensionList()) {
      for (ModuleConfigurationEditor editor : provider.createEditors(state)) out.println("editor " + editor.getDisplayName());
    }
    for (Path path : Files.walk(dir.toNioPath()).filter(p -> p.toString().endsWith(".rb")).sorted().toList()) {
      RFile file = (RFile)PsiManager.getInstance(project).findFile(new VirtualFile(path));
      out.println("file " + path);
      for (RExpression e : PsiTreeUtil.findChildrenOfType(file, RExpression.class)) {
        String at = "  " + file.getText().substring(0, ((RPsiElementBase)e).getTextOffset()).split("\n", -1).length + ": " + e.getText() + " -> ";
        Symbol symbol = ResolveUtil.resolveToSymbolWithCaching((e instanceof RCall call ? call.getPsiCommand() : e).getReference());
        String type = RTypeUtil.getType(e).getPresentableName();
        if (symbol != null || !type.isEmpty()) out.println(at + (symbol == null ? "" : symbol.getName() + " " + symbol.getType() + " : ") + type);
        if (symbol instanceof CallableSymbol && !(e instanceof RCall)) out.println(at + "completion " + symbol.createLookupElement().getLookupString() + symbol.createLookupElement().getTailText());
      }
      for (RBaseString string : PsiTreeUtil.findChildrenOfType(file, RBaseString.class)) {
        Editor editor = new Editor(string.getTextOffset() + 1);
        PsiElement statement = string.getParent();
        for (AbstractIntentionAction intention : AbstractIntentionAction.EP_NAME.getExtensionList()) {
          if (!intention.isAvailable(project, editor, file)) continue;
          intention.invoke(project, editor, file);
          out.println("  " + intention.getText() + ": " + statement.getText());
        }
      }
    }
    System.exit(0);
  }
}
