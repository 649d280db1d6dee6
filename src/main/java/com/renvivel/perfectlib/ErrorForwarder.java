/*
 * Routes an accepted Throwable to VtoApplierBase.onApplyEffectIdsFailure, along with the applier
 * and callback captured at creation, so the failure handling stays bound to that applier and
 * callback.
 */
package com.renvivel.perfectlib;

final class ErrorForwarder implements com.microsoft.clarity.ht.d {
    private final VtoApplierBase owner;
    private final VtoApplierBase.ApplyCallback callback;
    private ErrorForwarder(VtoApplierBase owner, VtoApplierBase.ApplyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(VtoApplierBase owner, VtoApplierBase.ApplyCallback callback) {
        return new ErrorForwarder(owner, callback);
    }
    @Override
    public final void accept(Object object) {
        // Input that is not a Throwable fails the cast before the handler runs.
        VtoApplierBase.onApplyEffectIdsFailure(owner, callback, (Throwable)object);
    }
}
