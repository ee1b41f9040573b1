// Stand-in of the host: a class or instance context with a visibility mask.
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;
import com.intellij.psi.PsiElement;
import com.intellij.psi.util.PsiTreeUtil;
import java.util.Objects;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.Visibility;
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer;
public final class ContextImpl implements Context {
  public static final ContextImpl INSTANCE = new ContextImpl(false, Visibility.PUBLIC);
  public static final ContextImpl CLASS = new ContextImpl(true, Visibility.PUBLIC);
  private final boolean myClass;
  private final Visibility myVisibility;
  public ContextImpl(boolean isClass, Visibility visibility) {
    myClass = isClass;
    myVisibility = visibility;
  }
  public Visibility getVisibility() {
    return myVisibility;
  }
  public static ContextImpl getContext(PsiElement element) {
    return PsiTreeUtil.getParentOfType(element, RContainer.class) instanceof RClass ? CLASS : INSTANCE;
  }
  @Override
  public boolean equals(Object o) {
    return o instanceof ContextImpl && myClass == ((ContextImpl)o).myClass && myVisibility == ((ContextImpl)o).myVisibility;
  }
  @Override
  public int hashCode() {
    return Objects.hash(myClass, myVisibility);
  }
}
