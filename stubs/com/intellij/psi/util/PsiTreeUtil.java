// Host stand-in: PSI tree walks.
package com.intellij.psi.util;
import com.intellij.psi.*;
import java.util.*;
public class PsiTreeUtil {
  public static <T> T getParentOfType(PsiElement element, Class<T> aClass) {
    for (PsiElement e = element == null ? null : element.getParent(); e != null; e = e.getParent()) {
      if (aClass.isInstance(e)) return aClass.cast(e);
    }
    return null;
  }
  public static <T> T getTopmostParentOfType(PsiElement element, Class<T> aClass) {
    T result = null;
    for (T e = getParentOfType(element, aClass); e != null; e = getParentOfType((PsiElement)e, aClass)) result = e;
    return result;
  }
  public static boolean isAncestor(PsiElement ancestor, PsiElement element, boolean strict) {
    for (PsiElement e = strict ? element.getParent() : element; ancestor != null && e != null; e = e.getParent()) { if (e == ancestor) return true; }
    return false;
  }
  public static <T> List<T> findChildrenOfType(PsiElement element, Class<T> aClass) {
    List<T> result = new ArrayList<>();
    for (PsiElement child : element.getChildren()) {
      if (aClass.isInstance(child)) result.add(aClass.cast(child));
      result.addAll(findChildrenOfType(child, aClass));
    }
    return result;
  }
}
