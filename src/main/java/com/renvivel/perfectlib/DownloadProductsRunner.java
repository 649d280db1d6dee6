/*
 * Defers a call to SkuHandler.access$68000 with the captured products callback until run executes,
 * so the call can be handed to any executor.
 */
package com.renvivel.perfectlib;

final class DownloadProductsRunner implements Runnable {
    private final SkuHandler.DownloadProductsCallback callback;
    private DownloadProductsRunner(SkuHandler.DownloadProductsCallback callback) {
        this.callback = callback;
    }
    public static Runnable create(SkuHandler.DownloadProductsCallback callback) {
        return new DownloadProductsRunner(callback);
    }
    @Override
    public final void run() {
        SkuHandler.access$68000(callback);
    }
}
