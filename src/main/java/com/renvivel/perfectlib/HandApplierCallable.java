/*
 * Defers WatchVtoApplier.createApplier for a captured HandApplierTarget: the factory runs only
 * when call is invoked, and its result becomes the value of the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class HandApplierCallable implements Callable {
    private final HandApplierTarget _target;

    private HandApplierCallable(HandApplierTarget handApplierTarget) {
        this._target = handApplierTarget;
    }

    public static Callable create(HandApplierTarget handApplierTarget) {
        return new HandApplierCallable(handApplierTarget);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return WatchVtoApplier.createApplier(this._target);
    }
}
