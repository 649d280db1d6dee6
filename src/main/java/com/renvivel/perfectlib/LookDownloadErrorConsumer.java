/*
 * Error handler for a look download: it keeps the DownloadLooksCallback and two maps given at
 * creation and, for each Throwable received, passes all four to LookHandler.onDownloadLooksError.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class LookDownloadErrorConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.DownloadLooksCallback callback;
    /**
     * Both maps are stored without copying, so the handler sees their contents as they stand when
     * the error arrives.
     */
    private final Map looks;
    private final Map lookCache;

    private LookDownloadErrorConsumer(LookHandler.DownloadLooksCallback callback, Map looks, Map lookCache) {
        this.callback = callback;
        this.looks = looks;
        this.lookCache = lookCache;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.DownloadLooksCallback callback, Map looks, Map lookCache) {
        return new LookDownloadErrorConsumer(callback, looks, lookCache);
    }

    @Override
    public final void accept(Object o) {
        LookHandler.onDownloadLooksError(callback, looks, lookCache, (Throwable) o);
    }
}
