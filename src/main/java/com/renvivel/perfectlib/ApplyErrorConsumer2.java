/*
 * Routes apply failures to a VtoApplier.ApplyCallback: create wraps the callback, and each accept
 * call forwards the received error with that callback to ImageProcessor.notifyApplyError.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback _callback;

    private ApplyErrorConsumer2(VtoApplier.ApplyCallback applyCallback) {
        this._callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyErrorConsumer2(applyCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        ImageProcessor.notifyApplyError(this._callback, (Throwable) obj);
    }
}
