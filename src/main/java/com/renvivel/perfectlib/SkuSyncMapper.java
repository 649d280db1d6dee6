/*
 * Mapper that hands each incoming Collection to SkuHandler.syncSkuMap together with eight values
 * captured at creation: the handler, two maps, a flag, an AtomicInteger, a task, an index and a
 * session.
 */
package com.renvivel.perfectlib;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuSyncMapper implements com.microsoft.clarity.ht.e {
    private final SkuHandler handler;
    private final Map skuMap;
    private final boolean flag;
    /**
     * The field holds a reference to the AtomicInteger, so every mapper and task built with the
     * same counter sees and changes one shared value.
     */
    private final AtomicInteger counter;
    private final com.microsoft.clarity.np.t task;
    private final int index;
    private final com.microsoft.clarity.eq.a session;
    private final Map map;

    private SkuSyncMapper(SkuHandler handler, Map skuMap, boolean flag, AtomicInteger counter, com.microsoft.clarity.np.t task, int index, com.microsoft.clarity.eq.a session, Map map) {
        this.handler = handler;
        this.skuMap = skuMap;
        this.flag = flag;
        this.counter = counter;
        this.task = task;
        this.index = index;
        this.session = session;
        this.map = map;
    }

    public static com.microsoft.clarity.ht.e create(SkuHandler handler, Map skuMap, boolean flag, AtomicInteger counter, com.microsoft.clarity.np.t task, int index, com.microsoft.clarity.eq.a session, Map map) {
        return new SkuSyncMapper(handler, skuMap, flag, counter, task, index, session, map);
    }

    @Override
    public final Object apply(Object object) {
        // The Collection is passed last, and all other arguments are the same for every item this
        // instance maps.
        return SkuHandler.syncSkuMap(this.handler, this.skuMap, this.flag, this.counter, this.task, this.index, this.session, this.map, (Collection)object);
    }
}
