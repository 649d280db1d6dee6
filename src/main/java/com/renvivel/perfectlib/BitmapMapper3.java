/*
 * Mapping step that turns each incoming Bitmap into whatever the captured ImageProcessor's
 * loadImage returns, so all loading runs on that one owner.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapMapper3 implements com.microsoft.clarity.ht.e {
    private final ImageProcessor owner;

    private BitmapMapper3(ImageProcessor owner) {
        this.owner = owner;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor owner) {
        return new BitmapMapper3(owner);
    }

    @Override
    public final Object apply(Object object) {
        return this.owner.loadImage((Bitmap)object);
    }
}
