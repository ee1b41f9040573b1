// Stand-in of the host: a failed PSI change.
package com.intellij.util;
public class IncorrectOperationException extends RuntimeException {
}
