/*
 * Error consumer for a GetSkuInfosWithGuidsCallback: each received value is cast to Throwable and
 * passed, after the callback, to SkuHandler.access$71100.
 */
package com.renvivel.perfectlib;

final class SkuInfoErrorConsumer implements com.microsoft.clarity.ht.d{
    private final SkuHandler.GetSkuInfosWithGuidsCallback callback;

    private SkuInfoErrorConsumer(SkuHandler.GetSkuInfosWithGuidsCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.GetSkuInfosWithGuidsCallback callback) {
        return new SkuInfoErrorConsumer(callback);
    }

    @Override
    public final void accept(Object o) {
        SkuHandler.access$71100(callback, (Throwable) o);
    }
}
