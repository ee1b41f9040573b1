// Host stand-in: a failed PSI change.
package com.intellij.util;
public class IncorrectOperationException extends RuntimeException {
}
