/*
 * Binds one ImageProcessor and maps each incoming value to the result of that processor's
 * loadImage.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapProcessFunction implements com.microsoft.clarity.ht.e {
    private final ImageProcessor imageProcessor;

    private BitmapProcessFunction(ImageProcessor imageProcessor) {
        this.imageProcessor = imageProcessor;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor) {
        return new BitmapProcessFunction(imageProcessor);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The value must be a Bitmap, or the cast throws ClassCastException before loadImage is
        // reached.
        return imageProcessor.loadImage((Bitmap) obj);
    }
}
