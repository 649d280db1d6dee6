/*
 * Passes each accepted Throwable, with the captured product-id callback first, to
 * ImageProcessor.access$67900. ProductIdListConsumer handles the matching list result through
 * EffectCompositor.
 */
package com.renvivel.perfectlib;

final class ProductIdErrorConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ProductIdCallback callback;
    private ProductIdErrorConsumer(VtoApplier.ProductIdCallback callback) {
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(VtoApplier.ProductIdCallback callback) {
        return new ProductIdErrorConsumer(callback);
    }
    @Override
    public final void accept(Object object) {
        ImageProcessor.access$67900(callback, (Throwable)object);
    }
}
