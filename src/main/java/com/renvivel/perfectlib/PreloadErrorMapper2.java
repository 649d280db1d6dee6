/*
 * Single shared, stateless function that casts each input to Throwable and returns what
 * ContentPreloader.mapPreloadError produces for it.
 */
package com.renvivel.perfectlib;

final class PreloadErrorMapper2 implements com.microsoft.clarity.ht.e {

    private static final PreloadErrorMapper2 INSTANCE = new PreloadErrorMapper2();

    private PreloadErrorMapper2() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return ContentPreloader.mapPreloadError((Throwable) obj);
    }
}
