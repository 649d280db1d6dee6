/*
 * Defers a call to VtoApplierBase.applyEffectIdsTask until call() runs, carrying the owner, an int
 * index and a list captured at construction, and returns that method's result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class BatchCallable implements Callable {
    private final int index;
    private final List items;
    private final VtoApplierBase owner;

    private BatchCallable(VtoApplierBase baseEffectTask, int i, List list) {
        this.owner = baseEffectTask;
        this.index = i;
        this.items = list;
    }

    public static Callable create(VtoApplierBase baseEffectTask, int i, List list) {
        return new BatchCallable(baseEffectTask, i, list);
    }

    @Override
    public final Object call() {
        // Nothing is computed at creation; the work happens on whichever thread invokes call(),
        // and each call repeats it.
        return VtoApplierBase.applyEffectIdsTask(this.owner, this.index, this.items);
    }
}
