/*
 * Bundles an owner, a shared AtomicInteger and an index, and on run passes all three unchanged to
 * SkuHandler.access$75800.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class CounterRunnable implements Runnable {
    private final com.microsoft.clarity.np.t owner;
    /**
     * The AtomicInteger is stored by reference, so several CounterRunnable instances built with
     * the same counter share one value across threads.
     */
    private final AtomicInteger counter;
    private final int index;

    private CounterRunnable(com.microsoft.clarity.np.t owner, AtomicInteger counter, int index) {
        this.owner = owner;
        this.counter = counter;
        this.index = index;
    }

    public static Runnable create(com.microsoft.clarity.np.t owner, AtomicInteger counter, int index) {
        return new CounterRunnable(owner, counter, index);
    }

    @Override
    public final void run() {
        SkuHandler.access$75800(this.owner, this.counter, this.index);
    }
}
