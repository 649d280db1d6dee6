/*
 * Defers EffectCompositor.applyEffectMap on a captured Map until call runs, so the work happens
 * only when call is invoked, on whatever thread invokes it, and that caller receives the result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class EffectMapCallable implements Callable {
    private final Map _effects;
    private final EffectCompositor _handler;

    private EffectMapCallable(EffectCompositor makeupCamInternal, Map map) {
        this._handler = makeupCamInternal;
        this._effects = map;
    }

    public static Callable create(EffectCompositor makeupCamInternal, Map map) {
        return new EffectMapCallable(makeupCamInternal, map);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this._handler.applyEffectMap(this._effects);
    }
}
