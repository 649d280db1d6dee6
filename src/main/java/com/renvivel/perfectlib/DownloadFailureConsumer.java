/*
 * Binds a VtoApplierBase and one of its ApplyCallback objects so that a later Throwable can be
 * reported through the static VtoApplierBase.onApplySkusFailure, which receives the applier, the
 * callback and the error in that order.
 */
package com.renvivel.perfectlib;

final class DownloadFailureConsumer implements com.microsoft.clarity.ht.d {
    /**
     * The applier instance the failure is reported against; it is passed first to the static
     * handler.
     */
    private final VtoApplierBase owner;
    /**
     * Holds the ApplyCallback given to create and is forwarded unchanged as the second argument.
     */
    private final VtoApplierBase.ApplyCallback state;

    public static com.microsoft.clarity.ht.d create(VtoApplierBase baseEffectTask, VtoApplierBase.ApplyCallback applyCallback) {
        return new DownloadFailureConsumer(baseEffectTask, applyCallback);
    }

    private DownloadFailureConsumer(VtoApplierBase baseEffectTask, VtoApplierBase.ApplyCallback applyCallback) {
        this.owner = baseEffectTask;
        this.state = applyCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        VtoApplierBase.onApplySkusFailure(this.owner, this.state, (Throwable) obj);
    }
}
