// Host stand-in: an annotation for readers.
package org.jetbrains.annotations;
import java.lang.annotation.*;
@Retention(RetentionPolicy.CLASS)
public @interface NonNls {
}
