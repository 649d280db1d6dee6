package com.microsoft.clarity.ed;

/**
 * Exception helpers shaded beside the CLGPUImage library.
 */
public final class d {
    private d() {
    }

    /** The throwable as an unchecked exception, to be thrown by the caller. */
    public static RuntimeException j(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            return (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        return new RuntimeException(throwable);
    }
}
