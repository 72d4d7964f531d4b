/*
 * A checked exception carrying a message and an underlying cause.
 */
package com.brimevo.util;

public final class ChainedException extends Exception {
    public ChainedException(String str, Throwable th) {
        super(str, th);
    }
}
