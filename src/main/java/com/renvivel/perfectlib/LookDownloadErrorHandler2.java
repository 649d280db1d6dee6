/*
 * Carries the context of one look download into an error handler: a String key, a Map of looks,
 * the DownloadLooksCallback, a shared AtomicInteger and an attempt number. apply passes these five
 * values, then the incoming Throwable, to LookHandler.access$66800 and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookDownloadErrorHandler2 implements com.microsoft.clarity.ht.e {
    private final String key;
    private final Map looks;
    private final LookHandler.DownloadLooksCallback callback;
    /**
     * Held by reference, so every handler built with the same AtomicInteger sees the same count,
     * and a change made through one is visible to all of them.
     */
    private final AtomicInteger counter;
    private final int attempt;

    private LookDownloadErrorHandler2(String key, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int attempt) {
        this.key = key;
        this.looks = map;
        this.callback = downloadLooksCallback;
        this.counter = atomicInteger;
        this.attempt = attempt;
    }

    public static com.microsoft.clarity.ht.e create(String key, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int attempt) {
        return new LookDownloadErrorHandler2(key, map, downloadLooksCallback, atomicInteger, attempt);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return LookHandler.access$66800(this.key, this.looks, this.callback, this.counter, this.attempt, (Throwable) obj);
    }
}
