/*
 * Holds one apply callback. Each accept hands that callback to
 * EffectCompositor.notifyApplyCallback.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackNotifyConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyCallbackNotifyConsumer(applyCallback);
    }

    private ApplyCallbackNotifyConsumer(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override
    public final void accept(Object object) {
        // The incoming object is discarded, so any value, including null, triggers the same
        // notification.
        EffectCompositor.notifyApplyCallback(this.callback);
    }

    private final VtoApplier.ApplyCallback callback;
}
