package com.microsoft.clarity.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Guava-style getUnchecked under the try-on SDK's readable name: waits for the future; a failure
 * is rethrown as it is when unchecked, else wrapped.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getUnchecked(Future future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    final Throwable cause = e.getCause();
                    // Guava wraps every cause instead, an Error in ExecutionError and anything
                    // else in UncheckedExecutionException; here only checked causes are wrapped,
                    // in IllegalStateException.
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
