/*
 * Shared, stateless action whose run only calls the static ContentPreloader.onPreloadComplete, so
 * it carries no preload data of its own.
 */
package com.renvivel.perfectlib;

final class PreloadRunnable2 implements com.microsoft.clarity.ht.a {
    private static final PreloadRunnable2 INSTANCE = new PreloadRunnable2();

    private PreloadRunnable2() {}

    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        ContentPreloader.onPreloadComplete();
    }
}
