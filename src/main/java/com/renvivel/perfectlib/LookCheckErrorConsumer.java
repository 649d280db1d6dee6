/*
 * Passes each received Throwable, with the CheckNeedToUpdateWithGuidsCallback fixed at creation,
 * to LookHandler.onCheckNeedToUpdateWithGuidsFailure, so a failure reaches the callback of its own
 * check.
 */
package com.renvivel.perfectlib;

final class LookCheckErrorConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback;

    private LookCheckErrorConsumer(LookHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.checkNeedToUpdateWithGuidsCallback = checkNeedToUpdateWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(
            LookHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new LookCheckErrorConsumer(checkNeedToUpdateWithGuidsCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Only Throwable values may arrive here; any other type throws ClassCastException.
        LookHandler.onCheckNeedToUpdateWithGuidsFailure(checkNeedToUpdateWithGuidsCallback, (Throwable) obj);
    }
}
