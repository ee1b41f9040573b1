/*
 * Exposes Java packages and primitive types as the children of a top-level symbol named "Java", so
 * Ruby code can walk into them. processChildren gives the processor symbols in three groups. First
 * come the packages listed in JavaResolveUtil.TOP_LEVEL_JAVA_ALLOWED, then each named subpackage
 * of the root package, then the primitive type symbols. As soon as the processor returns false,
 * the walk stops and false is passed back.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPackage;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.SymbolPsiProcessor;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.TopLevelSymbolImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;

public class JRubyJavaImportSymbol extends TopLevelSymbolImpl {
    @NonNls
    public static final String TEXT = "Java";

    public JRubyJavaImportSymbol(@NotNull Project project,
                                 @Nullable RFile containingFile)
    {
        super(project, containingFile);
    }

    @Override
    public boolean processChildren(SymbolPsiProcessor proc, PsiElement invocationPoint) {
        JavaPsiFacade facade = JavaPsiFacade.getInstance(myProject);
        // Listed package names that the project does not contain are skipped rather than failing
        // the walk.
        for (String packageName : JavaResolveUtil.TOP_LEVEL_JAVA_ALLOWED) {
            PsiPackage pac = facade.findPackage(packageName);
            if ((pac != null) && !proc.process(new RJavaPackageSymbol(pac, packageName))) {
                return false;
            }
        }

        PsiPackage topLevelPackage = facade.findPackage("");
        PsiPackage[] topLevelPackages = (topLevelPackage != null) ? topLevelPackage.getSubPackages() : null;
        // If the root package cannot be found, false is returned before any primitive types are
        // offered, which looks the same to callers as a processor that stopped early.
        if (topLevelPackage == null) {
            return false;
        }
        for (PsiPackage pac : topLevelPackages) {
            String name = pac.getName();
            if ((name != null) && !proc.process(new RJavaPackageSymbol(pac, name))) {
                return false;
            }
        }
        // Primitive type symbols are offered last, after all package symbols.
        for (JavaPrimitiveTypeSymbol symbol : JavaPrimitiveTypeSymbol.getSymbols(myProject)) {
            if (!proc.process(symbol)) {
                return false;
            }
        }
        return true;
    }
}
