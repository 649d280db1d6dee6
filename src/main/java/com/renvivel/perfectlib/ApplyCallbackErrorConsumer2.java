/*
 * Forwards each Throwable it receives, together with the VtoApplier.ApplyCallback captured at
 * creation, to ImageProcessor.reportApplyError, so error reporting can be passed where only a
 * single-argument accept fits.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackErrorConsumer2 implements com.microsoft.clarity.ht.d {

    private final VtoApplier.ApplyCallback callback;

    private ApplyCallbackErrorConsumer2(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final VtoApplier.ApplyCallback callback) {
        return new ApplyCallbackErrorConsumer2(callback);
    }

    @Override
    public final void accept(final Object obj) {
        ImageProcessor.reportApplyError(callback, (Throwable) obj);
    }
}
