package com.microsoft.clarity.vc;

import com.microsoft.clarity.mc.g;
import com.microsoft.clarity.mc.l;

/**
 * com.bumptech.glide.request.RequestOptions under its obfuscated name: y0 = bitmapTransform,
 * z0 = circleCropTransform, A0 = decodeTypeOf, B0 = diskCacheStrategyOf.
 */
public class h extends a<h> {

    public static h y0(g transformation) {
        return new h().transform(transformation);
    }

    /**
     * Builds a new unlocked instance on every call, unlike Glide, which hands back one shared,
     * auto-cloning instance.
     */
    public static h z0() {
        return new h().transform(new l());
    }

    public static h A0(Class<?> resourceClass) {
        return new h().decode(resourceClass);
    }

    public static h B0(com.microsoft.clarity.fc.a diskCacheStrategy) {
        return new h().diskCacheStrategy(diskCacheStrategy);
    }
}
