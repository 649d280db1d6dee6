/*
 * b peels wrapper exceptions off from the outside in; a does the same and hands the result to
 * com.microsoft.clarity.dt.h.n.
 */
package com.microsoft.clarity.eq;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

/**
 * Turns the wrappers that the SDK's futures, streams and reflective calls put around an error back
 * into the error that the app is given.
 */
public final class c {
    private c() {
    }

    /**
     * The failed single that carries the unwrapped error.
     */
    public static com.microsoft.clarity.dt.j a(Throwable throwable) {
        return com.microsoft.clarity.dt.h.n(b(throwable));
    }

    public static Throwable b(Throwable throwable) {
        Throwable error = throwable;
        // Only a plain RuntimeException counts as a wrapper, not its subclasses, and the loop
        // stops at the first error without a cause, e.g.
        // ExecutionException(RuntimeException(IOException)) yields the IOException.
        while ((error instanceof ExecutionException || error instanceof InvocationTargetException
                || error instanceof UndeclaredThrowableException || error instanceof CompletionException
                || error.getClass() == RuntimeException.class) && error.getCause() != null) {
            error = error.getCause();
        }
        return error;
    }
}
