package com.microsoft.clarity.rp;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Cropping of bitmaps.
 */
public final class b {
    private b() {
    }

    /**
     * The width x height part of the source at (x, y), transformed by the matrix when one is
     * given; with recycleSource the source is freed once a new bitmap was made.
     */
    public static Bitmap c(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean recycleSource) {
        final Bitmap result = Bitmap.createBitmap(source, x, y, Math.min(width, source.getWidth() - x), Math.min(height, source.getHeight() - y), matrix, true);
        if (recycleSource && result != source) {
            source.recycle();
        }
        return result;
    }
}
