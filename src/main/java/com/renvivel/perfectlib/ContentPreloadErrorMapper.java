/*
 * Single shared instance that maps a Throwable to ContentPreloader.mapPreloadError's result. It
 * holds no state, so one object serves every caller.
 */
package com.renvivel.perfectlib;

final class ContentPreloadErrorMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    private ContentPreloadErrorMapper() {
    }

    @Override
    public final Object apply(Object object) {
        return ContentPreloader.mapPreloadError((Throwable)object);
    }

    private static final ContentPreloadErrorMapper INSTANCE = new ContentPreloadErrorMapper();
}
