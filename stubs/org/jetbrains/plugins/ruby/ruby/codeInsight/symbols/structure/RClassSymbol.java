// Stand-in of the host: a Ruby class's symbol; its children are the class's methods.
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure;
import com.intellij.psi.PsiElement;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.SymbolPsiProcessor;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.RMethod;
public class RClassSymbol extends TypedPsiElementSymbol<RClass> {
  public RClassSymbol(RClass rClass) {
    super(rClass, rClass.getName(), Type.CLASS, null);
  }
  @Override
  public boolean processChildren(SymbolPsiProcessor processor, PsiElement invocationPoint) {
    for (RPsiElement node : myPsiElement.getNodes()) {
      if (node instanceof RMethod && !processor.process(new TypedPsiElementSymbol<>((RMethod)node, ((RMethod)node).getName(), Type.METHOD, this))) {
        return false;
      }
    }
    return true;
  }
}
