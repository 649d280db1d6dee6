/*
 * Fixes a key, an image source and a settings object, then, for each incoming value, starts
 * ContentLoader.LookCacheFirstThenUpdateStrategy.startLookUpdateTask with those three plus the
 * value.
 */
package com.renvivel.perfectlib;

final class ImageSourceMapper5 implements com.microsoft.clarity.ht.e {
    private final String key;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a settings;
    private ImageSourceMapper5(String key, Configuration.ImageSource source, com.microsoft.clarity.eq.a settings) {
        this.key = key;
        this.source = source;
        this.settings = settings;
    }
    /**
     * The factory's alias argument becomes the key field.
     */
    public static com.microsoft.clarity.ht.e create(String alias, Configuration.ImageSource source, com.microsoft.clarity.eq.a settings) {
        return new ImageSourceMapper5(alias, source, settings);
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast before the call, and the task method's result is returned unchanged as
        // this function's output.
        return ContentLoader.LookCacheFirstThenUpdateStrategy.startLookUpdateTask(this.key, this.source, this.settings, (com.microsoft.clarity.vq.b) obj);
    }
}
