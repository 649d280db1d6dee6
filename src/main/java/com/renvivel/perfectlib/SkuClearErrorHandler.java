/*
 * The error is replaced by the value PerfectLib.onSkuClearError returns, so the chain goes on with
 * that value instead of failing. The shared instance keeps no state.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed clear of the stored SKUs and lets the preview mode switch go on.
 */
final class SkuClearErrorHandler implements com.microsoft.clarity.ht.e {
    private static final SkuClearErrorHandler INSTANCE = new SkuClearErrorHandler();

    private SkuClearErrorHandler() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) {
        return PerfectLib.onSkuClearError((Throwable) throwable);
    }
}
