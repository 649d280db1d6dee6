/*
 * Captures a VtoApplierBase and a flag, so that VtoApplierBase.getProductIdsTask can run later
 * with them. Call returns that method's result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class DeferredCallable
implements Callable {
    private final VtoApplierBase target;
    /**
     * The flag is fixed at create time and passed unchanged on every call.
     */
    private final boolean flag;

    private DeferredCallable(VtoApplierBase baseEffectTask, boolean flag) {
        this.target = baseEffectTask;
        this.flag = flag;
    }

    public static Callable create(VtoApplierBase baseEffectTask, boolean flag) {
        return new DeferredCallable(baseEffectTask, flag);
    }

    @Override
    public final Object call() {
        return VtoApplierBase.getProductIdsTask(this.target, this.flag);
    }
}
