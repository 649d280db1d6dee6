/*
 * Exposes ImageProcessor.processBitmap through a single-argument apply method: each call casts its
 * argument to Bitmap and returns what the captured processor produces for it.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapFunction2 implements com.microsoft.clarity.ht.e {
    private final ImageProcessor processor;

    private BitmapFunction2(ImageProcessor imageProcessor) {
        this.processor = imageProcessor;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor) {
        return new BitmapFunction2(imageProcessor);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // A non-null argument that is not a Bitmap throws ClassCastException here, before the
        // processor is reached.
        return this.processor.processBitmap((Bitmap) obj);
    }
}
