/*
 * Unchecked exception whose stack trace is emptied on construction; the two-argument form attaches
 * its cause only when com.microsoft.clarity.cp.a.b() returns true.
 */
package com.renvivel.perfectlib.internal;

public final class SkipCallbackException extends RuntimeException {

    public SkipCallbackException(String message) {
        super(message);
        clearStackTrace();
    }

    public SkipCallbackException(String message, Throwable cause) {
        super(message);
        if (com.microsoft.clarity.cp.a.b()) {
            initCause(cause);
        }
        clearStackTrace();
    }

    private void clearStackTrace() {
        try {
            // Any failure here is swallowed, so the constructor still completes.
            setStackTrace(new StackTraceElement[0]);
        } catch (Throwable ignore) {}
    }
}
