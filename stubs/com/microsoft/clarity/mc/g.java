package com.microsoft.clarity.mc;

import android.graphics.Bitmap;

/** com.bumptech.glide.load.resource.bitmap.BitmapTransformation under its obfuscated name. */
public abstract class g {
    /**
     * Takes no bitmap pool and no target width or height, unlike Glide's transform.
     */
    public abstract Bitmap transform(Bitmap toTransform);

    /** Part of the memory cache key: equal ids give equal results. */
    public abstract String id();
}
