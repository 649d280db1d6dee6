/*
 * Holds one PatternMajor and, when call is invoked, returns whatever the static loadPatternItems
 * gives for it, so the loading runs on the thread that invokes the Callable rather than at
 * creation.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Defers VtoPattern.PatternMajor.loadPatternItems until call runs.
 */
final class VtoPatternLoaderCallable implements Callable {

    private final VtoPattern.PatternMajor pattern;

    private VtoPatternLoaderCallable(final VtoPattern.PatternMajor pattern) {
        this.pattern = pattern;
    }

    public static Callable create(final VtoPattern.PatternMajor pattern) {
        return new VtoPatternLoaderCallable(pattern);
    }

    @Override
    public final Object call() {
        return VtoPattern.PatternMajor.loadPatternItems(pattern);
    }
}
