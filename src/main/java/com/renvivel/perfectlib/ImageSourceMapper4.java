/*
 * Converts each com.microsoft.clarity.rq.f it receives by calling TagHandler.toTag with the
 * Configuration.ImageSource fixed at creation, and returns that result. Each mapper stays tied to
 * one image source for its whole life.
 */
package com.renvivel.perfectlib;

final class ImageSourceMapper4 implements com.microsoft.clarity.ht.e {
    private final Configuration.ImageSource source;

    private ImageSourceMapper4(Configuration.ImageSource imageSource) {
        this.source = imageSource;
    }

    public static com.microsoft.clarity.ht.e create(Configuration.ImageSource imageSource) {
        return new ImageSourceMapper4(imageSource);
    }

    @Override
    public final Object apply(Object obj) {
        return TagHandler.toTag(this.source, (com.microsoft.clarity.rq.f) obj);
    }
}
