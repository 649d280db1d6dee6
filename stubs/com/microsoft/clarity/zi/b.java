package com.microsoft.clarity.zi;

import android.graphics.Bitmap;

/** Stand-in for the Google Maps BitmapDescriptorFactory (obfuscated name). */
public final class b {
    private b() {
    }

    public static a fromBitmap(Bitmap bitmap) {
        return new a(bitmap);
    }
}
