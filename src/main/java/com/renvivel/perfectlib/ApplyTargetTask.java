/*
 * Wraps a hand applier target in a Callable, so the bracelet applier is built only when the task
 * is called, on whatever thread runs it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ApplyTargetTask implements Callable {
    private final HandApplierTarget target;

    private ApplyTargetTask(final HandApplierTarget target) {
        this.target = target;
    }

    public static Callable create(final HandApplierTarget target) {
        return new ApplyTargetTask(target);
    }

    @Override
    public final Object call() {
        return BraceletVtoApplier.createApplier(target);
    }
}
