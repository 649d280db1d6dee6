/*
 * Maps an android.util.Pair through SkuHandler.access$52400 together with eight values captured at
 * creation: a SkuHandler, another value, a boolean, two maps, a DownloadSkuSetsCallback, an
 * AtomicInteger and an int. The maps and the counter are kept by reference, so mappers created
 * from the same objects share them.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuPairMapper2 implements com.microsoft.clarity.ht.e {
    private final SkuHandler.DownloadSkuSetsCallback callback;
    /**
     * As an AtomicInteger, it can be updated by apply calls on different threads without extra
     * locking.
     */
    private final AtomicInteger counter;
    private final boolean flag;
    private final SkuHandler handler;
    private final int index;
    private final Map map;
    private final Map otherMap;
    private final com.microsoft.clarity.eq.a source;

    /**
     * apply forwards the captured values in exactly this parameter order and adds the Pair as the
     * ninth and last argument. Reordering parameters here means changing the static call too.
     */
    public static com.microsoft.clarity.ht.e create(SkuHandler skuHandler, com.microsoft.clarity.eq.a aVar, boolean z, Map map, Map map2, SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, AtomicInteger atomicInteger, int i) {
        return new SkuPairMapper2(skuHandler, aVar, z, map, map2, downloadSkuSetsCallback, atomicInteger, i);
    }

    private SkuPairMapper2(SkuHandler skuHandler, com.microsoft.clarity.eq.a aVar, boolean z, Map map, Map map2, SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, AtomicInteger atomicInteger, int i) {
        this.handler = skuHandler;
        this.source = aVar;
        this.flag = z;
        this.map = map;
        this.otherMap = map2;
        this.callback = downloadSkuSetsCallback;
        this.counter = atomicInteger;
        this.index = i;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The input must be a Pair or null; any other type fails the cast.
        return SkuHandler.access$52400(this.handler, this.source, this.flag, this.map, this.otherMap, this.callback, this.counter, this.index, (Pair) obj);
    }
}
