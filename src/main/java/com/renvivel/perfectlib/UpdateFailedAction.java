/*
 * Binds one SKU at create. Every accept calls ContentLoader.logBackgroundUpdateFailed with that
 * SKU. The received value is not passed on, so the error itself is not logged here.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed background update of a SKU.
 */
final class UpdateFailedAction implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.ar.a sku;

    private UpdateFailedAction(com.microsoft.clarity.ar.a sku) {
        this.sku = sku;
    }

    static com.microsoft.clarity.ht.d create(com.microsoft.clarity.ar.a sku) {
        return new UpdateFailedAction(sku);
    }

    @Override
    public final void accept(Object value) throws Exception {
        ContentLoader.logBackgroundUpdateFailed(sku);
    }
}
