/*
 * Captures a qs.e target and an apply callback, then forwards both, followed by each Throwable
 * passed to accept, to ImageProcessor.access$65500 in that order.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer6 implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.qs.e target;
    private final VtoApplier.ApplyCallback callback;

    private ApplyErrorConsumer6(com.microsoft.clarity.qs.e target, VtoApplier.ApplyCallback applyCallback) {
        this.target = target;
        this.callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.qs.e target, VtoApplier.ApplyCallback applyCallback) {
        return new ApplyErrorConsumer6(target, applyCallback);
    }

    @Override
    public final void accept(Object obj) {
        // The incoming object must be a Throwable; any other type fails the cast before the call
        // is made.
        ImageProcessor.access$65500(this.target, this.callback, (Throwable) obj);
    }
}
