/*
 * Passes each accepted List, with the captured product-id callback, to
 * EffectCompositor.access$71100. The list is raw, so this class does not check its element types.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ProductIdListConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ProductIdCallback callback;
    private ProductIdListConsumer(VtoApplier.ProductIdCallback callback) {
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(VtoApplier.ProductIdCallback callback) {
        return new ProductIdListConsumer(callback);
    }
    @Override
    public final void accept(Object object) {
        EffectCompositor.access$71100(callback, (List)object);
    }
}
