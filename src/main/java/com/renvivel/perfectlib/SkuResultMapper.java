/*
 * Bundles eleven values into SkuHandler.access$24900, so each applied SkuSetLoader.Component is
 * processed against the same handler, request, loader state, collections, counter, flag, t value,
 * limit and cache. The maps, queue and counter are held by reference, so every apply on one mapper
 * works on shared mutable collections, not copies.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuResultMapper implements com.microsoft.clarity.ht.e {
    private final SkuHandler owner;
    private final com.microsoft.clarity.eq.a request;
    private final SkuSetLoader state;
    /**
     * pending, results and cache are separate maps that share the raw Map type. Swapping any two
     * of them in a create call compiles without error but changes which map access$24900 receives
     * in each position.
     */
    private final Map pending;
    private final AtomicInteger counter;
    private final Queue queue;
    private final Map results;
    private final boolean flag;
    private final com.microsoft.clarity.np.t scheduler;
    private final int limit;
    private final Map cache;
    private SkuResultMapper(SkuHandler owner, com.microsoft.clarity.eq.a request, SkuSetLoader state, Map pending, AtomicInteger counter, Queue queue, Map results, boolean flag, com.microsoft.clarity.np.t scheduler, int limit, Map cache) {
        this.owner = owner;
        this.request = request;
        this.state = state;
        this.pending = pending;
        this.counter = counter;
        this.queue = queue;
        this.results = results;
        this.flag = flag;
        this.scheduler = scheduler;
        this.limit = limit;
        this.cache = cache;
    }
    public static com.microsoft.clarity.ht.e create(SkuHandler owner, com.microsoft.clarity.eq.a request, SkuSetLoader state, Map pending, AtomicInteger counter, Queue queue, Map results, boolean flag, com.microsoft.clarity.np.t scheduler, int limit, Map cache) {
        return new SkuResultMapper(owner, request, state, pending, counter, queue, results, flag, scheduler, limit, cache);
    }
    @Override
    public final Object apply(Object object) {
        return SkuHandler.access$24900(owner, request, state, pending, counter, queue, results, flag, scheduler, limit, cache, (SkuSetLoader.Component)object);
    }
}
