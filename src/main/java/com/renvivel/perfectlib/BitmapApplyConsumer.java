/*
 * Pairs a VtoApplier.ApplyCallback with each value received through accept and passes both to
 * ImageProcessor.access$57700, with the callback first.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapApplyConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new BitmapApplyConsumer(applyCallback);
    }

    private BitmapApplyConsumer(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The cast means accept may only receive Bitmap objects or null; any other type throws
        // ClassCastException before the static method is reached.
        ImageProcessor.access$57700(this.callback, (Bitmap) obj);
    }
}
