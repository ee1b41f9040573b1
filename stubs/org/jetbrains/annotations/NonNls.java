// Stand-in of the host: the NonNls annotation, kept for readers only.
package org.jetbrains.annotations;
import java.lang.annotation.*;
@Retention(RetentionPolicy.CLASS)
public @interface NonNls {
}
