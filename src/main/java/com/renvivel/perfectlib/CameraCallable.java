/*
 * Defers EffectCompositor.lambda$null$10 on one captured source until call is invoked, and returns
 * whatever that method returns. Each create makes a new instance.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CameraCallable
implements Callable {
    private final com.microsoft.clarity.vs.c source;

    private CameraCallable(com.microsoft.clarity.vs.c source) {
        this.source = source;
    }

    public static Callable create(com.microsoft.clarity.vs.c source) {
        return new CameraCallable(source);
    }

    @Override
    public final Object call() {
        return EffectCompositor.lambda$null$10(this.source);
    }
}
