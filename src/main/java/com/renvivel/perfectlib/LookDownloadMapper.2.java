/*
 * Binds a LookHandler, two maps, a download callback, a shared AtomicInteger and an int, so that
 * each vq.b passed to apply is handed with all six to LookHandler.access$67000 and that result is
 * returned. The maps and the counter are held by reference, so every mapper built from the same
 * objects shares them and sees their updates.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookDownloadMapper implements com.microsoft.clarity.ht.e {
    private final LookHandler handler;
    private final Map firstMap;
    private final LookHandler.DownloadLooksCallback callback;
    private final AtomicInteger counter;
    /**
     * A plain int copied at creation, unlike the counter, so later changes to the caller's
     * variable are not seen.
     */
    private final int count;
    private final Map secondMap;

    private LookDownloadMapper(LookHandler lookHandler, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int count, Map map2) {
        this.handler = lookHandler;
        this.firstMap = map;
        this.callback = downloadLooksCallback;
        this.counter = atomicInteger;
        this.count = count;
        this.secondMap = map2;
    }

    public static com.microsoft.clarity.ht.e create(LookHandler lookHandler, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int count, Map map2) {
        return new LookDownloadMapper(lookHandler, map, downloadLooksCallback, atomicInteger, count, map2);
    }

    @Override
    public final Object apply(Object obj) {
        return LookHandler.access$67000(this.handler, this.firstMap, this.callback, this.counter, this.count, this.secondMap, (com.microsoft.clarity.vq.b) obj);
    }
}
