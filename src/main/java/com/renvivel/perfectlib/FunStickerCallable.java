/*
 * Defers EffectCompositor.lambda$null$45 on a captured EffectCompositor and
 * FunStickerActionHintCallback until call, then returns its result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class FunStickerCallable
implements Callable {
    private final EffectCompositor handler;
    private final VtoApplier.FunStickerActionHintCallback callback;

    /**
     * The compositor is held by reference, so call acts on the same EffectCompositor that was
     * passed to create, not on a copy.
     */
    private FunStickerCallable(EffectCompositor compositor, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.handler = compositor;
        this.callback = funStickerActionHintCallback;
    }

    public static Callable create(EffectCompositor compositor, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new FunStickerCallable(compositor, funStickerActionHintCallback);
    }

    @Override
    public final Object call() {
        return EffectCompositor.lambda$null$45(this.handler, this.callback);
    }
}
