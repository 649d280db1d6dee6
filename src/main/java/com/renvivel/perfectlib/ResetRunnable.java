/*
 * Calls ContentLoader.logDownloadSkuSetsEnd each time run is invoked. It has no fields, so create
 * always returns the same single instance.
 */
package com.renvivel.perfectlib;

final class ResetRunnable
implements com.microsoft.clarity.ht.a {
    private static final ResetRunnable instance = new ResetRunnable();

    private ResetRunnable() {
    }

    public static com.microsoft.clarity.ht.a create() {
        return instance;
    }

    @Override
    public final void run() {
        ContentLoader.logDownloadSkuSetsEnd();
    }
}
