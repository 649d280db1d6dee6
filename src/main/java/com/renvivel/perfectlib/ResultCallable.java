/*
 * Defers AbstractNailApplier.computeEffectIds for one applier until call runs, and returns its
 * result as a plain Object to whoever executes the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ResultCallable implements Callable {
    private final AbstractNailApplier owner;

    private ResultCallable(AbstractNailApplier owner) {
        this.owner = owner;
    }

    public static Callable create(AbstractNailApplier owner) {
        return new ResultCallable(owner);
    }

    @Override
    public final Object call() {
        return AbstractNailApplier.computeEffectIds(this.owner);
    }
}
