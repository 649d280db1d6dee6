package com.microsoft.clarity.fc;

/**
 * com.bumptech.glide.load.engine.DiskCacheStrategy under its obfuscated name (c_3 = DATA). The
 * loader here keeps a memory cache only, so the strategy is carried but not acted on.
 */
public final class a {
    /**
     * Only this value exists here; Glide's class also has ALL, NONE, RESOURCE and AUTOMATIC.
     */
    public static final a c_3 = new a();

    private a() {
    }
}
