// Stand-in of the host: the start; opens a folder as a project of one module and runs the plug-in on it.
package host;
import com.intellij.codeInsight.intention.AbstractIntentionAction;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.module.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.roots.*;
import com.intellij.openapi.roots.ui.configuration.*;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.platform.DirectoryProjectConfigurator;
import com.intellij.psi.*;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.concurrency.AppExecutorUtil;
import java.awt.EventQueue;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.ResolveUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.impl.REmptyType;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RArgument;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.*;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
public final class Main {
  public static void main(String[] args) throws Exception {
    VirtualFile dir = new VirtualFile(Path.of(args[0]));
    Project project = new Project(dir);
    Module module = new Module(dir.getName(), project, dir);
    if (args.length > 1) {
      RubySdkType type = RubySdkType.getInstance();
      ProjectStructureConfigurable.getInstance(project).getProjectJdksModel().addSdk(new Sdk(type.getVersionString(args[1]), type, args[1]));
    }
    for (DirectoryProjectConfigurator configurator : DirectoryProjectConfigurator.EP_NAME.getExtensionList()) {
      Runnable run = () -> configurator.configureProject(project, dir, new Ref<>(module), false);
      if (configurator.isEdtRequired()) EventQueue.invokeAndWait(run); else run.run();
    }
    AppExecutorUtil.getAppExecutorService().submit(() -> {}).get();
    EventQueue.invokeAndWait(() -> {});
    project.open();
    System.out.println("module " + module.getName() + ": " + module.getModuleType() + ", SDK " + module.getSdk() + ", facets " + module.getFacets());
    module.getSourceFolders().forEach((folder, type) -> System.out.println("  " + type + " root: " + folder.getName()));
    ModuleConfigurationState state = new ModuleConfigurationState(ModuleRootManager.getInstance(module), new ModifiableRootModel(module));
    for (ModuleConfigurationEditorProvider provider : ModuleConfigurationEditorProvider.EP_NAME.getExtensionList()) {
      for (ModuleConfigurationEditor editor : provider.createEditors(state)) System.out.println("editor: " + editor.getDisplayName());
    }
    try (Stream<Path> paths = Files.walk(dir.toNioPath())) {
      for (Path path : paths.filter(p -> p.toString().endsWith(".rb")).sorted().toList()) {
        System.out.println("file " + dir.toNioPath().relativize(path));
        printFile(project, (RFile)PsiManager.getInstance(project).findFile(new VirtualFile(path)));
      }
    }
    System.exit(0);
  }
  private static void printFile(Project project, RFile file) {
    for (RPsiElementBase element : PsiTreeUtil.findChildrenOfType(file, RPsiElementBase.class)) {
      String at = "  " + line(element) + ": " + element.getText() + " -> ";
      if (element instanceof RConstant || element instanceof RIdentifier || element instanceof RReference || element instanceof RCall) {
        PsiElement named = element instanceof RCall ? ((RCall)element).getPsiCommand() : element;
        Symbol symbol = ResolveUtil.resolveToSymbolWithCaching(named.getReference());
        if (symbol != null) System.out.println(at + symbol.getName() + " " + symbol.getType() + " : " + RTypeUtil.getType(element).getPresentableName());
      }
      RType type = element instanceof RIdentifier && element.getParent() instanceof RArgument ? RTypeUtil.getType(element) : REmptyType.INSTANCE;
      if (type != REmptyType.INSTANCE) System.out.println(at + "parameter : " + type.getPresentableName());
      if (element instanceof RReference) {
        RReference reference = (RReference)element;
        Symbol member = ResolveUtil.findMember(RTypeUtil.getType(reference.getReceiver()), reference.getName(), reference);
        LookupElement lookup = member == null ? null : member.createLookupElement();
        if (lookup != null) System.out.println(at + "lookup " + lookup.getLookupString() + " " + lookup.getTailText());
      }
    }
    List<RBaseString> strings = PsiTreeUtil.findChildrenOfType(file, RBaseString.class);
    for (AbstractIntentionAction intention : AbstractIntentionAction.EP_NAME.getExtensionList()) {
      for (RBaseString string : strings) {
        Editor editor = new Editor(string.getTextOffset() + 1);
        PsiElement statement = string.getParent();
        if (statement == null || !intention.isAvailable(project, editor, file)) continue;
        intention.invoke(project, editor, file);
        System.out.println("  " + intention.getText() + ": " + statement.getText());
      }
    }
  }
  private static int line(RPsiElementBase element) {
    return (int)element.getContainingFile().getText().substring(0, element.getTextOffset()).chars().filter(c -> c == '\n').count() + 1;
  }
}
