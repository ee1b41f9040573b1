// Stand-in of the host: thrown where a PSI change is not possible.
package com.intellij.util;
public class IncorrectOperationException extends RuntimeException {
}
