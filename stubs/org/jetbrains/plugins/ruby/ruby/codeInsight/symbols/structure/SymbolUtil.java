// Host stand-in: finds Ruby classes and methods.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.openapi.project.*;
import com.intellij.openapi.vfs.*;
import com.intellij.psi.*;
import java.nio.file.*;
import java.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
public class SymbolUtil {
  public static Symbol findConstantByFQN(Project project, Type type, String fqn, PsiElement invocationPoint) {
    try {
      // This stub walks every .rb file under the base directory and accepts only a class whose
      // whole name equals fqn, whereas the Ruby plugin resolves `::`-qualified constant names.
      for (Path path : Files.walk(project.getBaseDir().toNioPath()).filter(p -> p.toString().endsWith(".rb")).sorted().toList()) {
        RFile file = (RFile)PsiManager.getInstance(project).findFile(new VirtualFile(path));
        Symbol found = findMethod(new TopLevelSymbolImpl(project, file), fqn, type.asSet(), invocationPoint);
        if (found != null) return found;
      }
    }
    catch (Exception ignored) { }
    return null;
  }
  public static Symbol getSymbolRepresentingContext(Symbol symbol, Context context) { return symbol; }
  public static Symbol findMethod(Symbol symbol, String name, TypeSet types, PsiElement invocationPoint) {
    Symbol[] found = new Symbol[1];
    symbol.processChildren(s -> !name.equals(s.getName()) || types != null && !types.contains(s.getType()) || (found[0] = s) == null, invocationPoint);
    return found[0];
  }
  public static TypeSet getMethodTypes() {
    Set<Type> types = new HashSet<>(Set.of(Type.METHOD));
    RubySymbolProvider.EP_NAME.getExtensionList().forEach(provider -> types.addAll(provider.getMethodTypes().types()));
    return new TypeSet(types);
  }
}
