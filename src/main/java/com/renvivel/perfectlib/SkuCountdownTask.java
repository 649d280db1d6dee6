/*
 * Runnable carrying a listener, an AtomicInteger and an index; run passes all three to
 * SkuHandler.access$70500. The counter is held by reference, so changes made through it persist
 * across runs and are visible to its other holders.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountdownTask implements Runnable {
    private final com.microsoft.clarity.np.t listener;
    private final AtomicInteger counter;
    private final int index;

    private SkuCountdownTask(com.microsoft.clarity.np.t listener, AtomicInteger counter, int index) {
        this.listener = listener;
        this.counter = counter;
        this.index = index;
    }

    public static Runnable create(final com.microsoft.clarity.np.t listener, final AtomicInteger counter, final int index) {
        return new SkuCountdownTask(listener, counter, index);
    }

    @Override
    public final void run() {
        SkuHandler.access$70500(listener, counter, index);
    }
}
