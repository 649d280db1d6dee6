/*
 * Lets a VtoApplier.ApplyCallback run wherever a plain java.lang.Runnable is expected; running it
 * calls EffectCompositor.access$66400 with the callback captured at creation.
 */
package com.renvivel.perfectlib;

final class ApplyRunnable implements Runnable {
    private final VtoApplier.ApplyCallback callback;

    public static Runnable create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyRunnable(applyCallback);
    }

    private ApplyRunnable(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EffectCompositor.access$66400(this.callback);
    }
}
