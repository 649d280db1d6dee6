/*
 * Routes a Throwable to ImageProcessor.handleError along with the qs.e source and apply callback
 * captured at creation, so every error is reported with the same two values.
 */
package com.renvivel.perfectlib;

final class ImageProcessorErrorConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.qs.e source, VtoApplier.ApplyCallback applyCallback) {
        return new ImageProcessorErrorConsumer(source, applyCallback);
    }

    private ImageProcessorErrorConsumer(com.microsoft.clarity.qs.e source, VtoApplier.ApplyCallback applyCallback) {
        this.source = source;
        this.callback = applyCallback;
    }

    @Override
    public final void accept(Object object) {
        // A non-Throwable value fails this cast with ClassCastException.
        ImageProcessor.handleError(this.source, this.callback, (Throwable)object);
    }

    private final com.microsoft.clarity.qs.e source;
    private final VtoApplier.ApplyCallback callback;
}
