/*
 * Passes a received product id list, cast to a raw List, to ImageProcessor.access$68200 along with
 * the VtoApplier.ProductIdCallback bound at creation; each create yields a separate consumer.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ProductIdConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ProductIdCallback callback;

    private ProductIdConsumer(VtoApplier.ProductIdCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ProductIdCallback callback) {
        return new ProductIdConsumer(callback);
    }

    @Override
    public final void accept(Object productIds) {
        ImageProcessor.access$68200(callback, (List) productIds);
    }
}
