/*
 * Sends a failure, together with the CheckNeedToUpdateWithGuidsCallback captured at creation, to
 * SkuHandler.access$74700. Each check gets its own handler, while the handling itself stays in
 * SkuHandler.
 */
package com.renvivel.perfectlib;

final class CheckUpdateErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback;

    private CheckUpdateErrorConsumer3(SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.checkNeedToUpdateWithGuidsCallback = checkNeedToUpdateWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(
            SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new CheckUpdateErrorConsumer3(checkNeedToUpdateWithGuidsCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Each accepted value is cast to Throwable, so any other type throws ClassCastException.
        SkuHandler.access$74700(checkNeedToUpdateWithGuidsCallback, (Throwable) obj);
    }
}
