package com.renvivel.perfectlib;

/**
 * Consumer that passes each emitted result, together with the owning task and its apply callback,
 * into VtoApplierBase.
 */
final class ResultDispatcher implements com.microsoft.clarity.ht.d {
    private final VtoApplierBase owner;
    private final VtoApplierBase.ApplyCallback callback;

    private ResultDispatcher(VtoApplierBase owner, VtoApplierBase.ApplyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplierBase owner, VtoApplierBase.ApplyCallback callback) {
        return new ResultDispatcher(owner, callback);
    }

    @Override
    public final void accept(Object effectData) {
        // The incoming value must be a com.microsoft.clarity.os.d, otherwise the cast throws
        // before the callback is reached.
        VtoApplierBase.onApplyEffectIdsSuccess(owner, callback, (com.microsoft.clarity.os.d) effectData);
    }
}
