/*
 * Adapts an apply callback to the ht.d interface: each accepted error is cast to Throwable and
 * passed, with the callback stored in create, to ImageProcessor.access$69600.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer10 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    private ApplyErrorConsumer10(VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
        return new ApplyErrorConsumer10(callback);
    }

    @Override
    public final void accept(Object error) {
        // An argument that is not a Throwable fails here with ClassCastException before the
        // callback is reached.
        ImageProcessor.access$69600(callback, (Throwable) error);
    }
}
