/*
 * A shared stateless function that casts the incoming value to Throwable and returns whatever
 * PerfectLib.onLookClearError gives for it. getInstance always returns the same instance.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed clear of the stored looks and lets the preview mode switch go on.
 */
final class LookClearErrorHandler implements com.microsoft.clarity.ht.e {
    private static final LookClearErrorHandler INSTANCE = new LookClearErrorHandler();

    private LookClearErrorHandler() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) {
        return PerfectLib.onLookClearError((Throwable) throwable);
    }
}
