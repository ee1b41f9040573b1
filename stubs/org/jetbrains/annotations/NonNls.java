// Host stand-in: an annotation for readers.
package org.jetbrains.annotations;
public @interface NonNls {
}
