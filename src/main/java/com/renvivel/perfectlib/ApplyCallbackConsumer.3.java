/*
 * Wraps a VtoApplier.ApplyCallback so that each accept call passes only the callback to
 * EffectCompositor.access$68800. The received value is ignored, so a value of any type is
 * accepted.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackStepConsumer implements com.microsoft.clarity.ht.d{
    private final VtoApplier.ApplyCallback callback;

    private ApplyCallbackStepConsumer(VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final VtoApplier.ApplyCallback callback) {
        return new ApplyCallbackStepConsumer(callback);
    }

    @Override
    public final void accept(Object o) {
        EffectCompositor.access$68800(callback);
    }
}
