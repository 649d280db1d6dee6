/*
 * Runs LookHandler.notifyDownloadProgress with a shared AtomicInteger, a DownloadLooksCallback and
 * an int index captured at creation; the counter is stored by reference, so any use of it inside
 * that call sees its value at run time, not at construction.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class LookDownloadRunnable implements Runnable {

    private final AtomicInteger counter;

    private final LookHandler.DownloadLooksCallback callback;

    private final int index;

    private LookDownloadRunnable(
            final AtomicInteger counter, final LookHandler.DownloadLooksCallback callback,
            final int index) {
        this.counter = counter;
        this.callback = callback;
        this.index = index;
    }

    public static Runnable create(
            final AtomicInteger counter, final LookHandler.DownloadLooksCallback callback,
            final int index) {
        return new LookDownloadRunnable(counter, callback, index);
    }

    @Override
    public final void run() {
        LookHandler.notifyDownloadProgress(counter, callback, index);
    }
}
