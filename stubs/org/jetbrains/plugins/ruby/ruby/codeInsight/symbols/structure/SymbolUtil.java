// Stand-in of the host: finds the project's Ruby classes and a symbol's methods.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.psi.util.PsiTreeUtil;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.Context;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
public final class SymbolUtil {
  public static Symbol findConstantByFQN(Project project, Type type, String fqn, PsiElement invocationPoint) {
    try (Stream<Path> paths = Files.walk(project.getBaseDir().toNioPath())) {
      for (Path path : (Iterable<Path>)paths.filter(p -> p.toString().endsWith(".rb")).sorted()::iterator) {
        PsiFile file = PsiManager.getInstance(project).findFile(new VirtualFile(path));
        List<RClass> classes = file == null ? List.of() : PsiTreeUtil.findChildrenOfType(file, RClass.class);
        for (RClass rClass : classes) {
          if (type == Type.CLASS && fqn.equals(rClass.getName())) return new RClassSymbol(rClass);
        }
      }
      return null;
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
  public static Symbol getSymbolRepresentingContext(Symbol symbol, Context context) {
    return symbol;
  }
  public static Symbol findMethod(Symbol symbol, String name, TypeSet types, PsiElement invocationPoint) {
    Symbol[] found = new Symbol[1];
    symbol.processChildren(s -> {
      if (!name.equals(s.getName()) || !types.contains(s.getType())) return true;
      found[0] = s;
      return false;
    }, invocationPoint);
    return found[0];
  }
  public static TypeSet getMethodTypes() {
    Set<Type> types = new HashSet<>(Set.of(Type.METHOD));
    for (RubySymbolProvider provider : RubySymbolProvider.EP_NAME.getExtensionList()) {
      types.addAll(provider.getMethodTypes().types());
    }
    return new TypeSet(types);
  }
}
