// Host stand-in: an annotation for readers.
package org.jetbrains.annotations;
import static java.lang.annotation.ElementType.*;
@java.lang.annotation.Target({METHOD, FIELD, PARAMETER, LOCAL_VARIABLE, TYPE_USE})
public @interface NotNull {
}
