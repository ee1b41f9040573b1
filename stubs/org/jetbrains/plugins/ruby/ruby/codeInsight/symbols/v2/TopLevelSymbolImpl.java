// Host stand-in: a file's symbol.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2;
import com.intellij.openapi.project.*;
import com.intellij.psi.*;
import com.intellij.psi.util.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
public class TopLevelSymbolImpl implements Symbol {
  protected final Project myProject;
  private final RFile myFile;
  public TopLevelSymbolImpl(Project project, RFile file) {
    myProject = project;
    myFile = file;
  }
  public String getName() { return myFile.getVirtualFile().getName(); }
  public Type getType() { return Type.FILE; }
  public Project getProject() { return myProject; }
  public PsiElement getPsiElement() { return myFile; }
  public boolean processChildren(SymbolPsiProcessor processor, PsiElement invocationPoint) {
    for (RClass rClass : PsiTreeUtil.findChildrenOfType(myFile, RClass.class)) {
      if (!processor.process(new TypedPsiElementSymbol<>(rClass, rClass.getName(), Type.CLASS, this) {
        public boolean processChildren(SymbolPsiProcessor methods, PsiElement point) {
          return rClass.getNodes().stream().allMatch(m -> !(m instanceof RMethod method) || methods.process(new TypedPsiElementSymbol<>(method, method.getName(), Type.METHOD, this)));
        }
      })) return false;
    }
    for (RCall call : PsiTreeUtil.findChildrenOfType(myFile, RCall.class)) {
      RubyCallType<?> callType = call.getCallType();
      if (callType != null && !callType.process(processor::process, this, call, invocationPoint)) return false;
    }
    return true;
  }
}
