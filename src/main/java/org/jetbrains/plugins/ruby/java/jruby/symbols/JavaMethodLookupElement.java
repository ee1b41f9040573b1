/*
 * A completion entry for a Java method whose tail text shows the parameter names in Ruby style.
 * Equality and hashing add the wrapped method to the base class's comparison, so two entries with
 * the same name but different methods stay distinct.
 */
package org.jetbrains.plugins.ruby.java.jruby.symbols;

import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;

import org.jetbrains.annotations.NotNull;

public class JavaMethodLookupElement extends JavaLookupElement {
    @NotNull
    private final PsiMethod myMethod;

    public JavaMethodLookupElement(@NotNull String name, @NotNull PsiMethod method) {
        super(name, method);
        myMethod = method;
    }

    @NotNull
    public String getTailText() {
        // An empty lookup string gets no tail at all, not even "()".
        if (StringUtil.isEmpty(getLookupString())) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append('(');
        boolean first = true;
        // Example: format(String fmt, Object... args) gives "(fmt, *args)", and a method with no
        // parameters gives "()".
        for (PsiParameter parameter : myMethod.getParameterList().getParameters()) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }
            if (parameter.isVarArgs()) {
                builder.append('*');
            }
            builder.append(parameter.getName());
        }
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base class's equality must also hold, and hashCode mixes the base hash with the
        // method's hash so equal elements hash alike.
        if (!super.equals(o)) return false;

        JavaMethodLookupElement that = (JavaMethodLookupElement) o;

        if (!myMethod.equals(that.myMethod)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + myMethod.hashCode();
        return result;
    }
}
