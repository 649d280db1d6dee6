/*
 * For each Map it is applied to, returns ContentPreloader.access$65500 called with the
 * ContentPreloader captured at creation and that map. The call goes through the type, so the
 * preloader is passed explicitly.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class PreloadMapMapper implements com.microsoft.clarity.ht.e {
    private final ContentPreloader preloader;

    private PreloadMapMapper(ContentPreloader contentPreloader) {
        this.preloader = contentPreloader;
    }

    public static com.microsoft.clarity.ht.e create(ContentPreloader contentPreloader) {
        return new PreloadMapMapper(contentPreloader);
    }

    @Override
    public final Object apply(Object obj) {
        return ContentPreloader.access$65500(this.preloader, (Map) obj);
    }
}
