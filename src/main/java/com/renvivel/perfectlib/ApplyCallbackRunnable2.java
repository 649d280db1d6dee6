/*
 * Wraps a VtoApplier.ApplyCallback in a Runnable; each run hands that same callback to
 * EffectCompositor.access$32800, and the class keeps no other state.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackRunnable2 implements Runnable {
    private final VtoApplier.ApplyCallback callback;

    private ApplyCallbackRunnable2(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyCallbackRunnable2(applyCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        EffectCompositor.access$32800(this.callback);
    }
}
