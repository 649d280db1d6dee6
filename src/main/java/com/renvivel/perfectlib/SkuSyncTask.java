/*
 * Runnable that calls SkuHandler.syncSkuTask with a task, an AtomicInteger and an index captured
 * at creation. The counter is held by reference, so its value is shared with every other holder of
 * the same object.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuSyncTask implements Runnable {
    private final com.microsoft.clarity.np.t task;
    private final AtomicInteger counter;
    private final int index;

    private SkuSyncTask(com.microsoft.clarity.np.t task, AtomicInteger counter, int index) {
        this.task = task;
        this.counter = counter;
        this.index = index;
    }

    public static Runnable create(com.microsoft.clarity.np.t task, AtomicInteger counter, int index) {
        return new SkuSyncTask(task, counter, index);
    }

    @Override
    public final void run() {
        SkuHandler.syncSkuTask(this.task, this.counter, this.index);
    }
}
