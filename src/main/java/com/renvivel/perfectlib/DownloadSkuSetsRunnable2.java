/*
 * When run, hands its stored SKU set download callback to SkuHandler.access$68700; it keeps no
 * other state.
 */
package com.renvivel.perfectlib;

final class DownloadSkuSetsRunnable2 implements Runnable {
    private final SkuHandler.DownloadSkuSetsCallback callback;

    private DownloadSkuSetsRunnable2(final SkuHandler.DownloadSkuSetsCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(final SkuHandler.DownloadSkuSetsCallback callback) {
        return new DownloadSkuSetsRunnable2(callback);
    }

    @Override
    public final void run() {
        SkuHandler.access$68700(callback);
    }
}
