/*
 * Wraps an EffectCompositor so that its pool-pop step, lambda$popFromVgPool$31, can be submitted
 * as a Callable. The Callable returns whatever that static method returns.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CompositorCallable implements Callable {
    private final EffectCompositor owner;

    private CompositorCallable(EffectCompositor owner) {
        this.owner = owner;
    }

    public static Callable create(EffectCompositor owner) {
        return new CompositorCallable(owner);
    }

    @Override
    public final Object call() {
        return EffectCompositor.lambda$popFromVgPool$31(this.owner);
    }
}
