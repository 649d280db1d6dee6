/*
 * Adapts a stored VtoApplier.ApplyCallback to a one-argument accept. Each received value is cast
 * to Bitmap and handed, with the callback, to ImageProcessor.lambda$apply$3.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapConsumer
implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    private BitmapConsumer(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new BitmapConsumer(applyCallback);
    }

    @Override
    public final void accept(Object t) {
        // A non-Bitmap argument makes the cast throw ClassCastException before the callback is
        // reached.
        ImageProcessor.lambda$apply$3(this.callback, (Bitmap)t);
    }
}
