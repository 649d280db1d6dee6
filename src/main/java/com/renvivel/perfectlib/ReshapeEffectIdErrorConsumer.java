/*
 * Delivers an error to a VtoApplier.ReshapeEffectIdCallback through ImageProcessor.access$68700:
 * accept casts its argument to Throwable and passes it after the callback captured at creation.
 * Nothing changes between calls, so one instance can handle repeated errors.
 */
package com.renvivel.perfectlib;

final class ReshapeEffectIdErrorConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ReshapeEffectIdCallback callback;

    private ReshapeEffectIdErrorConsumer(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        this.callback = reshapeEffectIdCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        return new ReshapeEffectIdErrorConsumer(reshapeEffectIdCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        ImageProcessor.access$68700(this.callback, (Throwable) obj);
    }
}
