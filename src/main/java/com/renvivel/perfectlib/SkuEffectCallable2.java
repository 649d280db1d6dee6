/*
 * Delays SkuHandler.access$18900, called on a PerfectEffect and a string, until call runs, and
 * returns its result on the invoking thread, once per call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuEffectCallable2 implements Callable {
    private final PerfectEffect perfectEffect;
    private final String value;

    private SkuEffectCallable2(PerfectEffect perfectEffect, String value) {
        this.perfectEffect = perfectEffect;
        this.value = value;
    }

    public static Callable create(PerfectEffect perfectEffect, String value) {
        return new SkuEffectCallable2(perfectEffect, value);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return SkuHandler.access$18900(perfectEffect, value);
    }
}
