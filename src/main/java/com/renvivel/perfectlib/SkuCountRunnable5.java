/*
 * Binds an np.t owner, a shared AtomicInteger and an int skuCount so SkuHandler.access$68600 can
 * run later with all three. The AtomicInteger is held by reference, so access$68600 sees its value
 * at run time, while skuCount is the copy taken at creation.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuCountRunnable5 implements Runnable {
    private final com.microsoft.clarity.np.t owner;
    private final AtomicInteger countRef;
    private final int skuCount;

    private SkuCountRunnable5(com.microsoft.clarity.np.t owner, AtomicInteger countRef, int skuCount) {
        this.owner = owner;
        this.countRef = countRef;
        this.skuCount = skuCount;
    }

    public static Runnable create(com.microsoft.clarity.np.t owner, AtomicInteger countRef, int skuCount) {
        return new SkuCountRunnable5(owner, countRef, skuCount);
    }

    @Override
    public final void run() {
        SkuHandler.access$68600(owner, countRef, skuCount);
    }
}
