/*
 * Keeps a t object and passes it to SkuHandler.access$83600 on each run, so that call can happen
 * later or on another thread.
 */
package com.renvivel.perfectlib;

final class SkuCallbackRunnable implements Runnable {
    private final com.microsoft.clarity.np.t tracker;

    private SkuCallbackRunnable(com.microsoft.clarity.np.t tracker) {
        this.tracker = tracker;
    }

    public static Runnable create(com.microsoft.clarity.np.t tracker) {
        return new SkuCallbackRunnable(tracker);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SkuHandler.access$83600(tracker);
    }
}
