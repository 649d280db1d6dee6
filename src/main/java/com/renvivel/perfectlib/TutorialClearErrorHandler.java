/*
 * Shares one mapper from a Throwable to whatever PerfectLib.onTutorialClearError returns, so the
 * error is turned into a value instead of ending the chain. An input that is not a Throwable
 * throws ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed clear of the stored tutorials and lets the preview mode switch go on.
 */
final class TutorialClearErrorHandler implements com.microsoft.clarity.ht.e {
    private static final TutorialClearErrorHandler INSTANCE = new TutorialClearErrorHandler();

    private TutorialClearErrorHandler() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) {
        return PerfectLib.onTutorialClearError((Throwable) throwable);
    }
}
