/*
 * Adapts ImageProcessor.loadImage into an object-in, object-out apply method, so a captured
 * processor can be passed along as a mapping step.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapMapper implements com.microsoft.clarity.ht.e {
    private final ImageProcessor processor;

    private BitmapMapper(ImageProcessor processor) {
        this.processor = processor;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor processor) {
        return new BitmapMapper(processor);
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a Bitmap fails the cast with ClassCastException, while null passes
        // through.
        return this.processor.loadImage((Bitmap) obj);
    }
}
