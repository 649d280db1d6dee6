/*
 * Routes a failure to NailLookHandler.onCheckNeedToUpdateFailure, pairing the Throwable received
 * in accept with the CheckNeedToUpdateCallback stored at creation; it keeps no other state.
 */
package com.renvivel.perfectlib;

final class CheckUpdateErrorConsumer4 implements com.microsoft.clarity.ht.d {
    private final LookHandler.CheckNeedToUpdateCallback callback;

    private CheckUpdateErrorConsumer4(LookHandler.CheckNeedToUpdateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.CheckNeedToUpdateCallback callback) {
        return new CheckUpdateErrorConsumer4(callback);
    }

    @Override
    public final void accept(Object throwable) {
        NailLookHandler.onCheckNeedToUpdateFailure(callback, (Throwable) throwable);
    }
}
