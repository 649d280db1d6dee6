/*
 * Captures a DownloadSkuSetsCallback, a shared AtomicInteger and an int index so
 * SkuHandler.downloadSkuSets runs with them when run is called. The counter is kept by reference,
 * so runnables built with the same counter all work on one count, while each keeps its own index.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuSetsDownloadRunnable implements Runnable {

    private final SkuHandler.DownloadSkuSetsCallback callback;

    private final AtomicInteger counter;

    private final int index;

    private SkuSetsDownloadRunnable(
            final SkuHandler.DownloadSkuSetsCallback callback, final AtomicInteger counter,
            final int index) {
        this.callback = callback;
        this.counter = counter;
        this.index = index;
    }

    public static Runnable create(
            final SkuHandler.DownloadSkuSetsCallback callback, final AtomicInteger counter,
            final int index) {
        return new SkuSetsDownloadRunnable(callback, counter, index);
    }

    @Override
    public final void run() {
        SkuHandler.downloadSkuSets(callback, counter, index);
    }
}
