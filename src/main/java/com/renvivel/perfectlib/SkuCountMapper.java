/*
 * Carries the shared state for one counted pass into SkuHandler.access$78000. Each applied a_2
 * value is passed along with the request, two counters, a threshold and a t value, and the result
 * is returned unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a request;
    /**
     * Both counters are shared AtomicInteger references, so every apply on this mapper, and any
     * other holder of them, sees the same running totals across threads.
     */
    private final AtomicInteger successCounter;
    private final AtomicInteger failureCounter;
    /**
     * Fixed at creation and passed through unchanged; nothing in this class compares it with the
     * counters.
     */
    private final double threshold;
    private final com.microsoft.clarity.np.t scheduler;
    private SkuCountMapper(com.microsoft.clarity.eq.a request, AtomicInteger successCounter, AtomicInteger failureCounter, double threshold, com.microsoft.clarity.np.t scheduler) {
        this.request = request;
        this.successCounter = successCounter;
        this.failureCounter = failureCounter;
        this.threshold = threshold;
        this.scheduler = scheduler;
    }
    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a request, AtomicInteger successCounter, AtomicInteger failureCounter, double threshold, com.microsoft.clarity.np.t scheduler) {
        return new SkuCountMapper(request, successCounter, failureCounter, threshold, scheduler);
    }
    @Override
    public final Object apply(Object object) {
        return SkuHandler.access$78000(request, successCounter, failureCounter, threshold, scheduler, (com.microsoft.clarity.bq.a.a_2)object);
    }
}
