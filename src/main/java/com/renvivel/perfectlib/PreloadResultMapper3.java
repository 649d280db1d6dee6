/*
 * Maps each preload result through ContentPreloader.handlePreloadResult for one bound preloader;
 * the input is cast to the expected type and the handler's return value is passed on unchanged.
 */
package com.renvivel.perfectlib;

final class PreloadResultMapper3 implements com.microsoft.clarity.ht.e {
    private final ContentPreloader preloader;
    private PreloadResultMapper3(ContentPreloader preloader) {
        this.preloader = preloader;
    }
    public static com.microsoft.clarity.ht.e create(ContentPreloader preloader) {
        return new PreloadResultMapper3(preloader);
    }

    @Override
    public final Object apply(Object obj) {
        return ContentPreloader.handlePreloadResult(this.preloader, (com.microsoft.clarity.vq.b) obj);
    }
}
