/*
 * Adapts a VtoApplier.ApplyCallback so it can receive values through accept: each received value
 * is cast to Bitmap and passed, with the callback, to ImageProcessor.access$66200.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class ApplyBitmapConsumer3 implements com.microsoft.clarity.ht.d{
    private final VtoApplier.ApplyCallback callback;

    private ApplyBitmapConsumer3(VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final VtoApplier.ApplyCallback callback) {
        return new ApplyBitmapConsumer3(callback);
    }

    @Override
    public final void accept(Object o) {
        ImageProcessor.access$66200(callback, (Bitmap) o);
    }
}
