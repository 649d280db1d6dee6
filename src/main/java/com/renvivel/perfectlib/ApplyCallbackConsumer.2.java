package com.renvivel.perfectlib;

/**
 * Ignores the emitted value and only signals the callback through notifyApplyCallback.
 */
final class ApplyCallbackConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyCallbackConsumer(applyCallback);
    }

    private ApplyCallbackConsumer(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override
    public final void accept(Object object) {
        EffectCompositor.notifyApplyCallback(this.callback);
    }

    private final VtoApplier.ApplyCallback callback;
}
