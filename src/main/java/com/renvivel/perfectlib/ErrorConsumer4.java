/*
 * Failure handler for an effect-id request. It holds the VtoApplierBase and the EffectIdCallback
 * it was created with, and accept passes both, plus the incoming object cast to Throwable, to
 * VtoApplierBase.onGetEffectIdsFailure. The pair is fixed per instance.
 */
package com.renvivel.perfectlib;

final class ErrorConsumer4 implements com.microsoft.clarity.ht.d {
    private final VtoApplierBase.EffectIdCallback callbackKey;
    private final VtoApplierBase owner;

    private ErrorConsumer4(VtoApplierBase baseEffectTask, VtoApplierBase.EffectIdCallback effectIdCallback) {
        this.owner = baseEffectTask;
        this.callbackKey = effectIdCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplierBase baseEffectTask, VtoApplierBase.EffectIdCallback effectIdCallback) {
        return new ErrorConsumer4(baseEffectTask, effectIdCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        VtoApplierBase.onGetEffectIdsFailure(this.owner, this.callbackKey, (Throwable) obj);
    }
}
