/*
 * Defers NailVtoApplier.createApplier for one HandApplierTarget into a Callable. The applier is
 * created only when call() runs, and on whichever thread runs it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailApplyTask implements Callable {
    private final HandApplierTarget target;

    public static Callable create(HandApplierTarget handApplierTarget) {
        return new NailApplyTask(handApplierTarget);
    }

    private NailApplyTask(HandApplierTarget handApplierTarget) {
        this.target = handApplierTarget;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return NailVtoApplier.createApplier(this.target);
    }
}
