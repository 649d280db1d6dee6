/*
 * Binds one SKU at create. Every accept, whatever value it receives, calls
 * ContentLoader.logBackgroundUpdateDone with that SKU, so each instance serves one SKU.
 */
package com.renvivel.perfectlib;

/**
 * Logs the end of a SKU's background update.
 */
final class UpdateDoneAction implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.ar.a sku;

    private UpdateDoneAction(com.microsoft.clarity.ar.a sku) {
        this.sku = sku;
    }

    static com.microsoft.clarity.ht.d create(com.microsoft.clarity.ar.a sku) {
        return new UpdateDoneAction(sku);
    }

    @Override
    public final void accept(Object value) throws Exception {
        ContentLoader.logBackgroundUpdateDone(sku);
    }
}
