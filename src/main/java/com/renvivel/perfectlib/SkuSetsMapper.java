/*
 * Captures a handler, two maps, a sku-set callback, an AtomicInteger counter, a total, a session
 * and a flag. It passes each List it maps, together with all of these, to
 * SkuHandler.mapDownloadedSkuSets. The counter and both maps are references shared with the
 * creator, so any state kept in them carries over between calls on one instance. Any other holder
 * of the same objects sees it too.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuSetsMapper implements com.microsoft.clarity.ht.e {
    private final SkuHandler handler;
    private final Map skuMap;
    private final SkuHandler.DownloadSkuSetsCallback callback;
    /**
     * Held by reference, so any update made through it is visible to every call of this mapper and
     * to the code that supplied it.
     */
    private final AtomicInteger counter;
    private final int total;
    private final com.microsoft.clarity.eq.a session;
    private final boolean flag;
    private final Map extraMap;

    private SkuSetsMapper(
            SkuHandler handler,
            Map skuMap,
            SkuHandler.DownloadSkuSetsCallback callback,
            AtomicInteger counter,
            int total,
            com.microsoft.clarity.eq.a session,
            boolean flag,
            Map extraMap
    ) {
        this.handler = handler;
        this.skuMap = skuMap;
        this.callback = callback;
        this.counter = counter;
        this.total = total;
        this.session = session;
        this.flag = flag;
        this.extraMap = extraMap;
    }

    public static com.microsoft.clarity.ht.e create(
            SkuHandler handler,
            Map skuMap,
            SkuHandler.DownloadSkuSetsCallback callback,
            AtomicInteger counter,
            int total,
            com.microsoft.clarity.eq.a session,
            boolean flag,
            Map extraMap
    ) {
        return new SkuSetsMapper(
                handler, skuMap, callback, counter, total, session, flag, extraMap
        );
    }

    @Override
    public final Object apply(Object obj) {
        // Copies every field into a local before the call. The values are identical, so this does
        // not change behavior.
        SkuHandler skuHandler = this.handler;
        Map skuMap = this.skuMap;
        SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback =
                this.callback;
        AtomicInteger counter = this.counter;
        int total = this.total;
        com.microsoft.clarity.eq.a session = this.session;
        boolean flag = this.flag;
        Map extraMap = this.extraMap;

        // An input that is not a List fails here with ClassCastException, before SkuHandler is
        // reached. The list goes in as the last argument.
        List list = (List) obj;
        return SkuHandler.mapDownloadedSkuSets
                (skuHandler, skuMap, downloadSkuSetsCallback, counter, total, session, flag, extraMap, list);
    }
}
