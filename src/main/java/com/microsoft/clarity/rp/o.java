package com.microsoft.clarity.rp;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public final class o {
    private o() {
    }

    /** Frees the pixels of a bitmap that is no longer used; null is allowed. */
    public static void c(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
