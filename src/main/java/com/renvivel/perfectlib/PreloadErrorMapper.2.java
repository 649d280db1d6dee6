/*
 * Maps a Throwable to the result of ContentPreloader.access$66200, called with the preloader and
 * vq.b item captured at creation, so the item is carried along with the error into that method.
 */
package com.renvivel.perfectlib;

final class PreloadErrorMapper implements com.microsoft.clarity.ht.e {
    private final ContentPreloader preloader;
    private final com.microsoft.clarity.vq.b item;

    private PreloadErrorMapper(ContentPreloader contentPreloader, com.microsoft.clarity.vq.b item) {
        this.preloader = contentPreloader;
        this.item = item;
    }

    public static com.microsoft.clarity.ht.e create(ContentPreloader contentPreloader, com.microsoft.clarity.vq.b item) {
        return new PreloadErrorMapper(contentPreloader, item);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Throwable argument fails the cast.
        return ContentPreloader.access$66200(this.preloader, this.item, (Throwable) obj);
    }
}
