/*
 * Fixes eleven values at creation and, on each apply, passes them with the incoming d item to
 * SkuHandler.access$43400, returning its result. The maps, AtomicInteger, queue and list are held
 * by reference, so every apply shares state with the creator and with each other. The argument
 * order in create, the constructor and the call must stay in step.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuDownloadFunction implements com.microsoft.clarity.ht.e {
    private final SkuHandler skuHandler;
    private final com.microsoft.clarity.eq.a options;
    private final Map firstMap;
    /**
     * The same AtomicInteger the creator holds, so any updates made in access$43400 are visible to
     * the creator.
     */
    private final AtomicInteger counter;
    private final Queue queue;
    private final Map secondMap;
    private final boolean flag;
    private final com.microsoft.clarity.np.t tracker;
    /**
     * An int copied at creation, fixed unlike the counter.
     */
    private final int count;
    private final Map thirdMap;
    private final List list;

    private SkuDownloadFunction(SkuHandler skuHandler, com.microsoft.clarity.eq.a options, Map firstMap,
            AtomicInteger counter, Queue queue, Map secondMap, boolean flag, com.microsoft.clarity.np.t tracker,
            int count, Map thirdMap, List list) {
        this.skuHandler = skuHandler;
        this.options = options;
        this.firstMap = firstMap;
        this.counter = counter;
        this.queue = queue;
        this.secondMap = secondMap;
        this.flag = flag;
        this.tracker = tracker;
        this.count = count;
        this.thirdMap = thirdMap;
        this.list = list;
    }

    public static com.microsoft.clarity.ht.e create(SkuHandler skuHandler, com.microsoft.clarity.eq.a options,
            Map firstMap, AtomicInteger counter, Queue queue, Map secondMap, boolean flag,
            com.microsoft.clarity.np.t tracker, int count, Map thirdMap, List list) {
        return new SkuDownloadFunction(skuHandler, options, firstMap, counter, queue, secondMap, flag, tracker,
                count, thirdMap, list);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The incoming item is cast to d and passed last, after all captured values.
        return SkuHandler.access$43400(skuHandler, options, firstMap, counter, queue, secondMap, flag, tracker, count,
                thirdMap, list, (com.microsoft.clarity.os.d) obj);
    }
}
