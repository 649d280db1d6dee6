/*
 * Error consumer for a product-info-by-guids request: casts each emitted object to Throwable and
 * hands it, with the callback captured at creation, to SkuHandler.access$70300.
 */
package com.renvivel.perfectlib;

final class ProductInfoErrorConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.GetProductInfosWithGuidsCallback callback;

    private ProductInfoErrorConsumer(final SkuHandler.GetProductInfosWithGuidsCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final SkuHandler.GetProductInfosWithGuidsCallback callback) {
        return new ProductInfoErrorConsumer(callback);
    }

    @Override
    public final void accept(final Object error) {
        SkuHandler.access$70300(callback, (Throwable) error);
    }
}
