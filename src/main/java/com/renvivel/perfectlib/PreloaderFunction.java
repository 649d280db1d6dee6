/*
 * Wraps one ContentPreloader so that each apply returns ContentPreloader.access$67600 for it.
 */
package com.renvivel.perfectlib;

final class PreloaderFunction implements com.microsoft.clarity.ht.e {
    private final ContentPreloader contentPreloader;

    private PreloaderFunction(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static com.microsoft.clarity.ht.e create(ContentPreloader contentPreloader) {
        return new PreloaderFunction(contentPreloader);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The incoming value is ignored, so the result depends only on the captured preloader and
        // any item just triggers the call.
        return ContentPreloader.access$67600(contentPreloader);
    }
}
