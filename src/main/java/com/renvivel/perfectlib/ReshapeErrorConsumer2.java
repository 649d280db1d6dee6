/*
 * Given a Throwable, calls EffectCompositor.access$71600 with the
 * VtoApplier.ReshapeEffectIdCallback captured at creation and that Throwable. The callback is
 * fixed per instance, so reporting to a different callback needs a new instance from create.
 */
package com.renvivel.perfectlib;

final class ReshapeErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ReshapeEffectIdCallback callback;

    private ReshapeErrorConsumer2(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        this.callback = reshapeEffectIdCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        return new ReshapeErrorConsumer2(reshapeEffectIdCallback);
    }

    @Override
    public final void accept(Object obj) {
        EffectCompositor.access$71600(this.callback, (Throwable) obj);
    }
}
