/*
 * Defers ContentPreloader.preloadContent for a fixed loader and key; nothing happens until run is
 * called, and each run repeats the same call with the same pair.
 */
package com.renvivel.perfectlib;

final class PreloadTask implements Runnable {
    private final String _key;
    private final com.microsoft.clarity.rr.b.c _loader;

    private PreloadTask(com.microsoft.clarity.rr.b.c loader, String key) {
        this._loader = loader;
        this._key = key;
    }

    public static Runnable create(com.microsoft.clarity.rr.b.c loader, String key) {
        return new PreloadTask(loader, key);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContentPreloader.preloadContent(this._loader, this._key);
    }
}
