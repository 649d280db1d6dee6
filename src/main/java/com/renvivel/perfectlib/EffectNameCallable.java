/*
 * Defers ImageProcessor.access$41400 for one captured name until call runs, and returns its result
 * to the caller of call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class EffectNameCallable implements Callable {
    private final String name;
    private EffectNameCallable(String name) {
        this.name = name;
    }
    public static Callable create(String name) {
        return new EffectNameCallable(name);
    }
    @Override
    public final Object call() {
        return ImageProcessor.access$41400(name);
    }
}
