// Stand-in of the host: a file's symbol; its children are its Ruby classes and what its calls offer.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
public class TopLevelSymbolImpl implements Symbol {
  protected final Project myProject;
  private final RFile myFile;
  public TopLevelSymbolImpl(Project project, RFile file) {
    myProject = project;
    myFile = file;
  }
  @Override
  public String getName() { return myFile == null ? null : myFile.getVirtualFile().getName(); }
  @Override
  public Type getType() { return Type.FILE; }
  @Override
  public Project getProject() { return myProject; }
  @Override
  public PsiElement getPsiElement() { return myFile; }
  @Override
  public boolean processChildren(SymbolPsiProcessor processor, PsiElement invocationPoint) {
    if (myFile == null) return true;
    for (RClass rClass : PsiTreeUtil.findChildrenOfType(myFile, RClass.class)) {
      if (!processor.process(new RClassSymbol(rClass))) return false;
    }
    for (RCall call : PsiTreeUtil.findChildrenOfType(myFile, RCall.class)) {
      RubyCallType<?> callType = call.getCallType();
      if (callType != null && !callType.process(processor::process, this, call, invocationPoint)) return false;
    }
    return true;
  }
}
