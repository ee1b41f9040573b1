// Host stand-in: a Ruby file.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.openapi.project.*;
import com.intellij.openapi.vfs.*;
import com.intellij.psi.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
public class RFile extends RPsiElementBase implements PsiFile {
  private final Project myProject;
  private final VirtualFile myVirtualFile;
  public RFile(Project project, VirtualFile virtualFile, String text) {
    myProject = project;
    myVirtualFile = virtualFile;
    RubyElementFactoryCore.parse(this, text);
  }
  public Project getProject() { return myProject; }
  public VirtualFile getVirtualFile() { return myVirtualFile; }
  public PsiFile getContainingFile() { return this; }
  public PsiElement findElementAt(int offset) { return findLeafAt(offset); }
}
