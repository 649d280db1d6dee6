/*
 * Holds an apply callback and, on each accept, casts the value to an Android Bitmap and passes it
 * with the callback to ImageProcessor.notifyBitmapApplied.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapApplyConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    private BitmapApplyConsumer2(VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
        return new BitmapApplyConsumer2(callback);
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Bitmap throws ClassCastException before the notifier runs.
        ImageProcessor.notifyBitmapApplied(this.callback, (Bitmap) obj);
    }
}
