/*
 * Carries a Throwable and an EffectIdCallback for a VtoApplierBase so that
 * VtoApplierBase.onGetEffectIdsStateError can run later, on whichever thread runs this Runnable.
 */
package com.renvivel.perfectlib;

final class MakeupErrorRunnable implements Runnable {
    private final VtoApplierBase owner;
    private final Throwable error;
    private final VtoApplierBase.EffectIdCallback callback;

    private MakeupErrorRunnable(VtoApplierBase owner, Throwable error, VtoApplierBase.EffectIdCallback callback) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(VtoApplierBase owner, Throwable error, VtoApplierBase.EffectIdCallback callback) {
        return new MakeupErrorRunnable(owner, error, callback);
    }

    /**
     * The fields are final and set once through create, so the same error and callback are
     * reported each time run is called.
     */
    @Override
    public final void run() {
        VtoApplierBase.onGetEffectIdsStateError(this.owner, this.error, this.callback);
    }
}
