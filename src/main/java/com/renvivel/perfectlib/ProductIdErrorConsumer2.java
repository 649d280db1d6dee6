/*
 * Accepts an error value and passes it, with the captured product-id callback, to
 * EffectCompositor's processVtoEffect error step.
 */
package com.renvivel.perfectlib;

final class ProductIdErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ProductIdCallback callback;

    private ProductIdErrorConsumer2(VtoApplier.ProductIdCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ProductIdCallback callback) {
        return new ProductIdErrorConsumer2(callback);
    }

    @Override
    public final void accept(Object obj) {
        // The callback comes first and the Throwable second. A value that is not a Throwable fails
        // the cast.
        EffectCompositor.lambda$processVtoEffect$3(this.callback, (Throwable) obj);
    }
}
