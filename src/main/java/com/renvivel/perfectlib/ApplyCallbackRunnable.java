/*
 * Wraps one VtoApplier.ApplyCallback in an object of the interface it implements; run() hands that
 * callback to EffectCompositor.access$71700 and does nothing else.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackRunnable implements com.microsoft.clarity.ht.a {
    /**
     * Set once in the constructor and never reassigned, so every run() call on an instance targets
     * the same callback.
     */
    private final VtoApplier.ApplyCallback callback;

    public static com.microsoft.clarity.ht.a create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyCallbackRunnable(applyCallback);
    }

    private ApplyCallbackRunnable(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        EffectCompositor.access$71700(this.callback);
    }
}
