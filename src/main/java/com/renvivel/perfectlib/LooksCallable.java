/*
 * Defers LookHandler.splitGuids on a stored list of looks until call runs, and returns whatever
 * that method produces.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class LooksCallable implements Callable {
    private final List looks;


    private LooksCallable(List looks) {
        this.looks = looks;
    }

    public static Callable create(List looks) {
        return new LooksCallable(looks);
    }

    @Override
    public final Object call() {
        return LookHandler.splitGuids(this.looks);
    }
}
