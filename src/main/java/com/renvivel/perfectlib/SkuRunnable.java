/*
 * A Runnable carrying a value, a shared AtomicInteger and an int. run() passes all three to
 * SkuHandler.access$71600 in the order create received them.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuRunnable implements Runnable {
    /**
     * Shared by reference with whoever created it, so changes made by run() are visible to other
     * holders.
     */
    private final AtomicInteger counter;
    private final int index;
    private final com.microsoft.clarity.np.t target;

    public static Runnable create(com.microsoft.clarity.np.t tVar, AtomicInteger atomicInteger, int i) {
        return new SkuRunnable(tVar, atomicInteger, i);
    }

    private SkuRunnable(com.microsoft.clarity.np.t tVar, AtomicInteger atomicInteger, int i) {
        this.target = tVar;
        this.counter = atomicInteger;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SkuHandler.access$71600(this.target, this.counter, this.index);
    }
}
