/*
 * Captures a Callback at creation and, when run, hands it to PatternMajorDetail's access$5200.
 */
package com.renvivel.perfectlib;

final class NullDetailCallbackRunnable implements Runnable {
    private final VtoObject.Callback callback;

    private NullDetailCallbackRunnable(VtoObject.Callback callback) {
        // The callback is the only state, so every run passes the same one.
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new NullDetailCallbackRunnable(callback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((VtoDetail.PatternMajorDetail) null).access$5200(callback);
    }
}
