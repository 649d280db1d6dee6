/*
 * Defers building an applier: call passes the stored ApplierTarget to VtoApplier.createApplier and
 * returns the result, so the work happens only when call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ApplierCallable implements Callable {
    private final ApplierTarget target;

    private ApplierCallable(ApplierTarget target) {
        this.target = target;
    }

    public static Callable create(ApplierTarget target) {
        return new ApplierCallable(target);
    }

    @Override
    public final Object call() {
        return VtoApplier.createApplier(this.target);
    }
}
