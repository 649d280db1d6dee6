/*
 * Maps a ConcurrentHashMap through SkuHandler.collectSkuResults together with a Set, an
 * AtomicInteger, a Map, an np.t emitter and an int captured at creation. The set, counter and map
 * are the very objects passed to create, stored by reference. Every instance built from them
 * therefore shares their state with the creator and with each other.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuResultMapper4 implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(Set set, AtomicInteger atomicInteger, Map map, com.microsoft.clarity.np.t emitter, int index) {
        return new SkuResultMapper4(set, atomicInteger, map, emitter, index);
    }

    private SkuResultMapper4(Set set, AtomicInteger atomicInteger, Map map, com.microsoft.clarity.np.t emitter, int index) {
        this.skus = set;
        this.counter = atomicInteger;
        this.cache = map;
        this.sink = emitter;
        this.index = index;
    }

    @Override
    public final Object apply(Object object) {
        return SkuHandler.collectSkuResults(this.skus, this.counter, this.cache, this.sink, this.index, (ConcurrentHashMap)object);
    }

    private final Set skus;
    private final AtomicInteger counter;
    private final Map cache;
    private final com.microsoft.clarity.np.t sink;
    private final int index;
}
