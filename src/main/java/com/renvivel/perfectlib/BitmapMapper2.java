/*
 * Maps an incoming Bitmap to whatever ImageProcessor.loadImage returns for it, using the processor
 * captured at creation.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapMapper2 implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor) {
        return new BitmapMapper2(imageProcessor);
    }

    private BitmapMapper2(ImageProcessor imageProcessor) {
        this.owner = imageProcessor;
    }

    @Override
    public final Object apply(Object object) {
        // A non-Bitmap argument fails here with ClassCastException, while null passes the cast.
        return this.owner.loadImage((Bitmap)object);
    }

    private final ImageProcessor owner;
}
