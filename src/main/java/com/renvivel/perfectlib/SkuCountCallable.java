/*
 * Packages a shared AtomicInteger, two qs.l values and a parameter object so that
 * SkuHandler.countSkus runs only when call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountCallable implements Callable {
    private final com.microsoft.clarity.np.t config;
    /**
     * This is the very instance the creator passed in, so any update countSkus makes to it is
     * visible to that creator and to other tasks holding the same counter.
     */
    private final AtomicInteger counter;
    private final com.microsoft.clarity.qs.l first;
    private final com.microsoft.clarity.qs.l second;

    private SkuCountCallable(AtomicInteger counter, com.microsoft.clarity.qs.l first, com.microsoft.clarity.qs.l second, com.microsoft.clarity.np.t params) {
        this.counter = counter;
        this.first = first;
        this.second = second;
        // The factory's params argument is stored as config and passed last to countSkus.
        this.config = params;
    }

    public static Callable create(AtomicInteger counter, com.microsoft.clarity.qs.l first, com.microsoft.clarity.qs.l second, com.microsoft.clarity.np.t params) {
        return new SkuCountCallable(counter, first, second, params);
    }

    @Override
    public final Object call() {
        return SkuHandler.countSkus(this.counter, this.first, this.second, this.config);
    }
}
