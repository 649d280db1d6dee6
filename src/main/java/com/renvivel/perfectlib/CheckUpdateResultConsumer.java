/*
 * Forwards a Boolean result to LookHandler.onCheckNeedToUpdateSuccess together with the callback
 * captured at creation.
 */
package com.renvivel.perfectlib;

final class CheckUpdateResultConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        return new CheckUpdateResultConsumer(checkNeedToUpdateCallback);
    }

    private CheckUpdateResultConsumer(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        this.callback = checkNeedToUpdateCallback;
    }

    @Override
    public final void accept(Object object) {
        // The cast lets null through but throws ClassCastException for any non-Boolean value.
        LookHandler.onCheckNeedToUpdateSuccess(this.callback, (Boolean)object);
    }

    private final LookHandler.CheckNeedToUpdateCallback callback;
}
