/*
 * Maps each incoming Bitmap to the result of loadImage on the captured ImageProcessor. An argument
 * that is not a Bitmap makes the cast throw ClassCastException.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapFunction implements com.microsoft.clarity.ht.e {
    private final ImageProcessor owner;

    private BitmapFunction(ImageProcessor owner) {
        this.owner = owner;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor owner) {
        return new BitmapFunction(owner);
    }

    @Override
    public final Object apply(Object bitmap) {
        return this.owner.loadImage((Bitmap) bitmap);
    }
}
