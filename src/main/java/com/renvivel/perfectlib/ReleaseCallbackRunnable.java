/*
 * Runnable wrapper that calls onReleased on the PerfectLib.ReleaseCallback given at creation each
 * time run executes; it adds no threading, so the callback runs on the caller's thread.
 */
package com.renvivel.perfectlib;

final class ReleaseCallbackRunnable implements Runnable {
    private final PerfectLib.ReleaseCallback callback;

    private ReleaseCallbackRunnable(PerfectLib.ReleaseCallback releaseCallback) {
        this.callback = releaseCallback;
    }

    public static Runnable create(PerfectLib.ReleaseCallback releaseCallback) {
        return new ReleaseCallbackRunnable(releaseCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onReleased();
    }
}
