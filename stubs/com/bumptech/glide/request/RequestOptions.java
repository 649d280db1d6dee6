package com.bumptech.glide.request;

import com.microsoft.clarity.mc.g;
import com.microsoft.clarity.vc.h;

/** RequestOptions under its own name, for callers that use it; the options are its obfuscated twin h. */
public final class RequestOptions extends h {
    public static h bitmapTransform(g transformation) {
        return y0(transformation);
    }
}
