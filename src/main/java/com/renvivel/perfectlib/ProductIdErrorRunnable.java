/*
 * Captures a Throwable and a ProductIdCallback and passes both to ImageProcessor.access$72100 when
 * run, so the error report can be scheduled later or on another thread.
 */
package com.renvivel.perfectlib;

final class ProductIdErrorRunnable implements Runnable {
    private final Throwable error;
    private final VtoApplier.ProductIdCallback productIdCallback;

    private ProductIdErrorRunnable(Throwable error, VtoApplier.ProductIdCallback productIdCallback) {
        this.error = error;
        this.productIdCallback = productIdCallback;
    }

    public static Runnable create(Throwable error, VtoApplier.ProductIdCallback productIdCallback) {
        return new ProductIdErrorRunnable(error, productIdCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The error goes first and the callback second, both fixed at creation.
        ImageProcessor.access$72100(error, productIdCallback);
    }
}
