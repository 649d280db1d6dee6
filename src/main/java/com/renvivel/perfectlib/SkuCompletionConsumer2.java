/*
 * On each accepted value, which it ignores, passes a fixed set of progress inputs to
 * SkuHandler.access$82400: three AtomicIntegers, the total count, a page index, a listener and a
 * ratio, in constructor order.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCompletionConsumer2 implements com.microsoft.clarity.ht.d{
    /**
     * The counters are the caller's own AtomicInteger objects, stored without copying, so any
     * updates made through them are seen by every other holder of the same instances.
     */
    private final AtomicInteger doneCounter;
    private final int totalCount;
    private final int pageIndex;
    private final AtomicInteger failCounter;
    private final com.microsoft.clarity.np.t listener;
    private final double ratio;
    private final AtomicInteger errorCounter;

    private SkuCompletionConsumer2(AtomicInteger doneCounter, int totalCount, int pageIndex, AtomicInteger failCounter, com.microsoft.clarity.np.t listener, double ratio, AtomicInteger errorCounter) {
        this.doneCounter = doneCounter;
        this.totalCount = totalCount;
        this.pageIndex = pageIndex;
        this.failCounter = failCounter;
        this.listener = listener;
        this.ratio = ratio;
        this.errorCounter = errorCounter;
    }

    public static com.microsoft.clarity.ht.d create(AtomicInteger doneCounter, int totalCount, int pageIndex, AtomicInteger failCounter, com.microsoft.clarity.np.t listener, double ratio, AtomicInteger errorCounter) {
        return new SkuCompletionConsumer2(doneCounter, totalCount, pageIndex, failCounter, listener, ratio, errorCounter);
    }

    @Override
    public final void accept(Object o) {
        SkuHandler.access$82400(doneCounter, totalCount, pageIndex, failCounter, listener, ratio, errorCounter);
    }
}
