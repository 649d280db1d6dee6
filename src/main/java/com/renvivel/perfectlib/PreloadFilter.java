/*
 * A boolean test bound to one ContentPreloader. Each input is cast to String, checked by
 * ContentPreloader.access$66500 together with the preloader, and the boolean result is returned as
 * is.
 */
package com.renvivel.perfectlib;

final class PreloadFilter implements com.microsoft.clarity.ht.f {
    private final ContentPreloader preloader;

    public static com.microsoft.clarity.ht.f create(ContentPreloader contentPreloader) {
        return new PreloadFilter(contentPreloader);
    }

    private PreloadFilter(ContentPreloader contentPreloader) {
        this.preloader = contentPreloader;
    }

    @Override // com.microsoft.clarity.ht.f
    public final boolean test(Object obj) {
        return ContentPreloader.access$66500(this.preloader, (String) obj);
    }
}
