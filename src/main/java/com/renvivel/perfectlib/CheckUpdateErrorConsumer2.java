/*
 * Error path for the look update check: accept casts the incoming object to Throwable and passes
 * it with the captured callback to LookHandler.onCheckNeedToUpdateFailure. Each instance carries
 * one callback, so a failure reaches only the caller it was created for.
 */
package com.renvivel.perfectlib;

final class CheckUpdateErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final LookHandler.CheckNeedToUpdateCallback callback;

    private CheckUpdateErrorConsumer2(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        this.callback = checkNeedToUpdateCallback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        return new CheckUpdateErrorConsumer2(checkNeedToUpdateCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        LookHandler.onCheckNeedToUpdateFailure(this.callback, (Throwable) obj);
    }
}
