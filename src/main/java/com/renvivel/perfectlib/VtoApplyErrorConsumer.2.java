/*
 * Sends each Throwable it receives, with the VtoApplier.ApplyCallback captured at creation, to
 * EffectCompositor.access$7900, so errors reach that callback through EffectCompositor.
 */
package com.renvivel.perfectlib;

final class CompositorApplyErrorConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback applyCallback;

    private CompositorApplyErrorConsumer(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new CompositorApplyErrorConsumer(applyCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The cast requires a Throwable.
        EffectCompositor.access$7900(applyCallback, (Throwable) obj);
    }
}
