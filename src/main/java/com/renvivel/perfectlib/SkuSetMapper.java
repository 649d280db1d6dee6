/*
 * Bundles a SkuHandler, a listener, a list, two maps, an AtomicInteger, a
 * com.microsoft.clarity.np.t and an int, then forwards all of them with each incoming Map to
 * SkuHandler.access$67900. The maps, list and AtomicInteger are held by reference, so instances
 * built from the same objects share them, and a change made during one application is visible to
 * every other holder.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuSetMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a listener;
    private final int limit;
    private final SkuHandler owner;
    private final Map resultMap;
    private final com.microsoft.clarity.np.t session;
    private final Map skuMap;
    private final List skuList;
    /**
     * Stored as given, never copied, so any count kept in it can span several applications and
     * several mapper instances.
     */
    private final AtomicInteger counter;

    private SkuSetMapper(SkuHandler skuHandler, com.microsoft.clarity.eq.a listener, List list, Map skuMap,
            Map resultMap, AtomicInteger atomicInteger, com.microsoft.clarity.np.t session, int i) {
        this.owner = skuHandler;
        this.listener = listener;
        this.skuList = list;
        this.skuMap = skuMap;
        this.resultMap = resultMap;
        this.counter = atomicInteger;
        this.session = session;
        this.limit = i;
    }

    public static com.microsoft.clarity.ht.e create(SkuHandler skuHandler, com.microsoft.clarity.eq.a listener,
            List list, Map skuMap, Map resultMap, AtomicInteger atomicInteger, com.microsoft.clarity.np.t session,
            int i) {
        return new SkuSetMapper(skuHandler, listener, list, skuMap, resultMap, atomicInteger, session, i);
    }

    @Override
    public final Object apply(Object obj) {
        // The forwarding order differs from the field declaration order but matches create's
        // parameters, with the incoming Map added last.
        return SkuHandler.access$67900(this.owner, this.listener, this.skuList, this.skuMap, this.resultMap,
                this.counter, this.session, this.limit, (Map) obj);
    }
}
