/*
 * Maps a Throwable to the value ContentPreloader.logPreloadError returns for it, passing along the
 * type string fixed at creation.
 */
package com.renvivel.perfectlib;

final class ContentPreloadErrorHandler implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(String string) {
        return new ContentPreloadErrorHandler(string);
    }

    private ContentPreloadErrorHandler(String string) {
        this.type = string;
    }

    @Override
    public final Object apply(Object object) {
        return ContentPreloader.logPreloadError(this.type, (Throwable)object);
    }

    private final String type;
}
