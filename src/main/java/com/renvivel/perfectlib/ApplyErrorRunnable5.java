/*
 * Binds a callback and an error when created and, on each run(), passes both to
 * EffectCompositor.access$41400; running the same instance twice delivers the same pair twice.
 */
package com.renvivel.perfectlib;

final class ApplyErrorRunnable5 implements Runnable {
    private final VtoApplier.ApplyCallback callback;
    private final Throwable error;

    private ApplyErrorRunnable5(VtoApplier.ApplyCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    public static Runnable create(VtoApplier.ApplyCallback callback, Throwable error) {
        return new ApplyErrorRunnable5(callback, error);
    }

    @Override
    public final void run() {
        EffectCompositor.access$41400(callback, error);
    }
}
