/*
 * Defers delivery of a failure to an apply callback. create captures the callback and the
 * throwable, and run later hands both unchanged to EffectCompositor.access$57700.
 */
package com.renvivel.perfectlib;

final class ApplyErrorRunner implements Runnable {
    private final VtoApplier.ApplyCallback callback;
    private final Throwable error;
    private ApplyErrorRunner(VtoApplier.ApplyCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }
    public static Runnable create(VtoApplier.ApplyCallback callback, Throwable error) {
        return new ApplyErrorRunner(callback, error);
    }
    @Override
    public final void run() {
        EffectCompositor.access$57700(callback, error);
    }
}
