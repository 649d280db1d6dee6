/*
 * A shared stateless action that calls ContentPreloader.runPreload each time it runs. getInstance
 * always returns the same object.
 */
package com.renvivel.perfectlib;

final class PreloadRunnable implements com.microsoft.clarity.ht.a {
    private static final PreloadRunnable INSTANCE = new PreloadRunnable();

    private PreloadRunnable() {}

    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final void run() {
        ContentPreloader.runPreload();
    }
}
