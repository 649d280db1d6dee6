/*
 * Wraps a PerfectEffect so that SkuHandler.getEffectSku runs only when call is invoked, and
 * returns its result as the Callable's value.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PerfectEffectCallable implements Callable {

    private final PerfectEffect effect;

    private PerfectEffectCallable(final PerfectEffect effect) {
        this.effect = effect;
    }

    public static Callable create(final PerfectEffect effect) {
        return new PerfectEffectCallable(effect);
    }

    @Override
    public final Object call() {
        return SkuHandler.getEffectSku(effect);
    }
}
