/*
 * Captures an np.t source, two AtomicIntegers and a double, and on run passes all four to
 * SkuHandler.access$44500 in that order. The counters are held by reference, so any thread sharing
 * them sees what that call does to them, while the double is a copy fixed at creation.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountRunnable3 implements Runnable {
    private final com.microsoft.clarity.np.t source;
    private final AtomicInteger firstCounter;
    private final AtomicInteger secondCounter;
    private final double value;

    private SkuCountRunnable3(com.microsoft.clarity.np.t source, AtomicInteger atomicInteger, AtomicInteger atomicInteger2, double d) {
        this.source = source;
        this.firstCounter = atomicInteger;
        this.secondCounter = atomicInteger2;
        this.value = d;
    }

    public static Runnable create(com.microsoft.clarity.np.t source, AtomicInteger atomicInteger, AtomicInteger atomicInteger2, double d) {
        return new SkuCountRunnable3(source, atomicInteger, atomicInteger2, d);
    }

    @Override
    public final void run() {
        SkuHandler.access$44500(this.source, this.firstCounter, this.secondCounter, this.value);
    }
}
