/*
 * A shared stateless function that casts the incoming value to Throwable and returns
 * PerfectLib.onNailLookClearError for it. getInstance always returns the same instance, since
 * nothing is stored.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed clear of the stored nail looks and lets the preview mode switch go on.
 */
final class NailLookClearErrorHandler implements com.microsoft.clarity.ht.e {
    private static final NailLookClearErrorHandler INSTANCE = new NailLookClearErrorHandler();

    private NailLookClearErrorHandler() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) {
        return PerfectLib.onNailLookClearError((Throwable) throwable);
    }
}
