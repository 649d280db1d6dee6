/*
 * Binds a VtoApplier.ApplyCallback so that each later accept call, given a Bitmap, hands the
 * callback and that bitmap to ImageProcessor.access$66900.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class ApplyBitmapConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    private ApplyBitmapConsumer2(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyBitmapConsumer2(applyCallback);
    }

    @Override
    public final void accept(Object obj) {
        // The cast fails with ClassCastException if anything other than a Bitmap (or null)
        // arrives.
        ImageProcessor.access$66900(this.callback, (Bitmap) obj);
    }
}
