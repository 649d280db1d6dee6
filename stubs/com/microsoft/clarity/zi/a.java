package com.microsoft.clarity.zi;

import android.graphics.Bitmap;

/** Stand-in for the Google Maps BitmapDescriptor (obfuscated name): a marker's picture. */
public final class a {
    public final Bitmap bitmap;

    a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
