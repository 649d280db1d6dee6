/*
 * Never returns from a(): unchecked throwables and Errors are rethrown unchanged, and checked ones
 * are wrapped in a RuntimeException. The RuntimeException return type lets a call stand after
 * throw.
 */
package com.microsoft.clarity.h8;

/** Rethrows what the camera calls throw: unchecked throwables as they are, checked ones wrapped. */
public final class b {
    private b() {
    }

    public static RuntimeException a(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }
}
