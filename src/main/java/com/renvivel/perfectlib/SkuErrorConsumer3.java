/*
 * Passes a Throwable, together with the captured SkuHandler.CheckNeedToUpdateCallback, to
 * SkuHandler.notifyCheckError. A non-Throwable input fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

final class SkuErrorConsumer3 implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(SkuHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        return new SkuErrorConsumer3(checkNeedToUpdateCallback);
    }

    private SkuErrorConsumer3(SkuHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        this.callback = checkNeedToUpdateCallback;
    }

    @Override
    public final void accept(Object object) {
        SkuHandler.notifyCheckError(this.callback, (Throwable)object);
    }

    private final SkuHandler.CheckNeedToUpdateCallback callback;
}
