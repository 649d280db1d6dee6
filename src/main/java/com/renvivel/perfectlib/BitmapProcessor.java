/*
 * Turns each Bitmap given to apply into whatever ImageProcessor.access$72300 returns, using the
 * ImageProcessor instance and effect bundle captured at creation. One instance reuses the same
 * processor and bundle for every bitmap passed through it.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapProcessor implements com.microsoft.clarity.ht.e {
    private final ImageProcessor processor;
    private final EffectCompositor.EffectBundle bundle;

    private BitmapProcessor(ImageProcessor imageProcessor, EffectCompositor.EffectBundle effectBundle) {
        this.processor = imageProcessor;
        this.bundle = effectBundle;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor, EffectCompositor.EffectBundle effectBundle) {
        return new BitmapProcessor(imageProcessor, effectBundle);
    }

    @Override
    public final Object apply(Object obj) {
        // The static method's result is returned unchanged as an Object.
        return ImageProcessor.access$72300(this.processor, this.bundle, (Bitmap) obj);
    }
}
