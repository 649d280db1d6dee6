/*
 * Runnable that passes a DownloadSkuSetsCallback, an AtomicInteger and a total, all fixed at
 * creation, to SkuHandler.access$69500. The counter is the caller's instance, not a copy, so each
 * run acts on the same shared value while total stays fixed.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuSetsCountdownTask implements Runnable {
    private final SkuHandler.DownloadSkuSetsCallback callback;
    private final AtomicInteger counter;
    private final int total;

    private SkuSetsCountdownTask(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int total) {
        this.callback = callback;
        this.counter = counter;
        this.total = total;
    }

    public static Runnable create(final SkuHandler.DownloadSkuSetsCallback callback, final AtomicInteger counter, final int total) {
        return new SkuSetsCountdownTask(callback, counter, total);
    }

    @Override
    public final void run() {
        SkuHandler.access$69500(callback, counter, total);
    }
}
