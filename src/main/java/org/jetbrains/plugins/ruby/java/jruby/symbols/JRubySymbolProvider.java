/*
 * Plugs Java symbols into Ruby symbol resolution for code where JRuby support is enabled.
 * findSymbol first checks support. It then turns a constant written "Java" into the import symbol,
 * or resolves the FQN through JavaResolveUtil and wraps a resulting package or class.
 * acceptsSymbol filters Java methods, classes and fields by comparing their Java modifiers with
 * the visibility mask of the lookup context. The remaining methods supply the Java symbol type
 * sets, give no access context, and wrap an overridden Java method as a resolve result.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.PsiModifierList;
import com.intellij.psi.PsiPackage;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.java.jruby.JRubySupport;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.ruby.codeInsight.references.SymbolResolveResult;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.RubySymbolProvider;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.TypeSet;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.Symbol;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.ContextImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.Visibility;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.RConstant;

public final class JRubySymbolProvider implements RubySymbolProvider {
    @NonNls
    static public final String JAVA = "java";

    @Nullable
    public Symbol findSymbol(@NotNull Symbol contextSymbol, @NotNull FQN fqn, @NotNull TypeSet typeSet, @Nullable PsiElement invocationPoint) {
        // Support is checked on the invocation point first, then on the context symbol's module or
        // PSI element; if neither has it, the result is null.
        if ((invocationPoint != null && JRubySupport.hasJRubySupport(invocationPoint)) || (hasJRubySupport(contextSymbol))) {
            Project project = contextSymbol.getProject();

            // A constant whose text is exactly "Java" resolves to the import symbol whatever the
            // fqn is, and its containing file is cast to RFile.
            if (invocationPoint instanceof RConstant && JRubyJavaImportSymbol.TEXT.equals(invocationPoint.getText())) {
                return new JRubyJavaImportSymbol(project, (RFile) invocationPoint.getContainingFile());
            }

            // The resolved element may be a package, a class or something else;
            // symbolFromPsiElement keeps only the first two kinds.
            PsiElement psiElement = JavaResolveUtil.getPsiElement(project, fqn.asList(), invocationPoint);
            Symbol symbol = symbolFromPsiElement(psiElement, invocationPoint);
            if (symbol != null) {
                return symbol;
            }
        }
        return null;
    }

    /**
     * A null module or null PSI element counts as no support, so the result is true only when one
     * of the two is non-null and has JRuby support.
     */
    private static boolean hasJRubySupport(@NotNull Symbol symbol) {
        Module module = symbol.getModule();
        PsiElement element = symbol.getPsiElement();
        return ((module != null) && JRubySupport.hasJRubySupport(module)) || ((element != null) && JRubySupport.hasJRubySupport(element));
    }

    /**
     * A package yields a symbol only when the invocation point lies inside the receiver of its
     * topmost enclosing reference, that is, when something is qualified after it. A named class
     * always yields a symbol. Unnamed elements and any other kind yield null.
     */
    @Nullable
    private static Symbol symbolFromPsiElement(PsiElement element, PsiElement invocationPoint) {
        Symbol result = null;
        if (element instanceof PsiPackage) {
            PsiPackage pkg = (PsiPackage) element;
            String name = pkg.getName();
            RReference ref = PsiTreeUtil.getTopmostParentOfType(invocationPoint, RReference.class);
            // Passing false as the strict flag lets the invocation point itself count as the
            // receiver, not only its descendants.
            if ((name != null) && (ref != null) && PsiTreeUtil.isAncestor(ref.getReceiver(), invocationPoint, false)) {
                result = new RJavaPackageSymbol(pkg, name);
            }
        } else if (element instanceof PsiClass) {
            String name = ((PsiClass) element).getName();
            if (name != null) {
                result = new RJavaClassSymbol((PsiClass) element, name);
            }
        }
        return result;
    }

    /**
     * Packages and primitive type symbols are always accepted. Java methods, classes and fields
     * are accepted according to their modifiers, and every other symbol is rejected.
     */
    public boolean acceptsSymbol(@NotNull Symbol symbol, @NotNull ContextImpl context) {
        if (symbol instanceof RJavaPackageSymbol || symbol instanceof JavaPrimitiveTypeSymbol) {
            return true;
        }

        PsiModifierList modifierList;
        if (symbol instanceof RJavaMethodSymbol) {
            modifierList = ((RJavaMethodSymbol) symbol).getPsiElement().getModifierList();
        } else if (symbol instanceof RJavaClassSymbol) {
            modifierList = ((RJavaClassSymbol) symbol).getPsiElement().getModifierList();
        } else if (symbol instanceof RJavaFieldSymbol) {
            modifierList = ((RJavaFieldSymbol) symbol).getPsiElement().getModifierList();
        } else {
            return false;
        }
        Visibility mask = context.getVisibility();

        // A member without a modifier list is treated as protected.
        if (modifierList == null) {
            return mask.accepts(Visibility.PROTECTED);
        }

        // The first modifier found decides, checked in the order private, protected, public.
        if (modifierList.hasModifierProperty(PsiModifier.PRIVATE)) {
            return mask.accepts(Visibility.PRIVATE);
        }
        if (modifierList.hasModifierProperty(PsiModifier.PROTECTED)) {
            return mask.accepts(Visibility.PROTECTED);
        }
        if (modifierList.hasModifierProperty(PsiModifier.PUBLIC)) {
            return mask.accepts(Visibility.PUBLIC);
        }
        // A member with none of the three modifiers, i.e. package-private, is rejected whatever
        // the mask allows.
        return false;
    }

    /**
     * Always null; this provider supplies no access context of its own.
     */
    public ContextImpl getAccessContext(@NotNull PsiElement element) {
        return null;
    }


    @NotNull
    public TypeSet getNonQualifiedTypes() {
        // All Java symbol types may be looked up without a qualifier.
        return JavaSymbolTypes.ALL_JAVA_TYPES;
    }

    public TypeSet getClassTypes() {
        return JavaSymbolTypes.JAVA_CLASS.asSet();
    }

    public TypeSet getMethodTypes() {
        return JavaSymbolTypes.JAVA_METHOD.asSet();
    }


    /**
     * Only a PsiMethod becomes a result, wrapped in an RJavaMethodSymbol built with a null second
     * argument; any other element yields null.
     */
    @Nullable
    public SymbolResolveResult processSuperMethod(@NotNull PsiElement psiElement) {
        if (psiElement instanceof PsiMethod) {
            PsiMethod method = (PsiMethod) psiElement;
            return SymbolResolveResult.create(new RJavaMethodSymbol(method, null));
        }
        return null;
    }

}
