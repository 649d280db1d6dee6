/*
 * Carries an applier, an error and a product-id callback, so
 * VtoApplierBase.onGetProductIdsStateError can run later as a Runnable with exactly those three
 * values.
 */
package com.renvivel.perfectlib;

final class ErrorNotifyRunnable implements Runnable {
    private final VtoApplierBase owner;
    private final Throwable error;
    private final VtoApplierBase.ProductIdCallback callback;

    private ErrorNotifyRunnable(
            VtoApplierBase owner, Throwable error, VtoApplierBase.ProductIdCallback callback
    ) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(
            VtoApplierBase owner, Throwable error, VtoApplierBase.ProductIdCallback callback
    ) {
        return new ErrorNotifyRunnable(owner, error, callback);
    }

    @Override
    public final void run() {
        // The owner is passed explicitly because the handler is static. All three fields are
        // final, so repeated runs pass the same arguments.
        VtoApplierBase.onGetProductIdsStateError(this.owner, this.error, this.callback);
    }
}
