/*
 * Defers RingVtoApplier.createApplier on a captured HandApplierTarget until call() runs, and
 * returns createApplier's result. Each call() invokes createApplier again rather than reusing an
 * earlier result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class RingApplierCallable implements Callable {
    private final HandApplierTarget target;

    private RingApplierCallable(HandApplierTarget handApplierTarget) {
        this.target = handApplierTarget;
    }

    public static Callable create(HandApplierTarget handApplierTarget) {
        return new RingApplierCallable(handApplierTarget);
    }

    @Override
    public final Object call() {
        return RingVtoApplier.createApplier(this.target);
    }
}
