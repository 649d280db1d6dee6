package com.microsoft.clarity.rp;

/**
 * Rethrows a throwable from code that may only throw unchecked ones.
 */
public final class t {
    private t() {
    }

    /**
     * The throwable itself when it is unchecked, otherwise wrapped in a RuntimeException; callers
     * write {@code throw t.a(e)}.
     */
    public static RuntimeException a(Throwable throwable) {
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        }
        return new RuntimeException(throwable);
    }
}
