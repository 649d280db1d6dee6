/*
 * Captures a Throwable and a VtoApplier.ApplyCallback at creation and, when run, passes both in
 * that order to ImageProcessor.access$69900; the same pair is reused on every run call.
 */
package com.renvivel.perfectlib;

final class ApplyErrorRunnable3 implements Runnable {
    private final Throwable error;
    private final VtoApplier.ApplyCallback callback;

    private ApplyErrorRunnable3(Throwable error, VtoApplier.ApplyCallback applyCallback) {
        this.error = error;
        this.callback = applyCallback;
    }

    public static Runnable create(Throwable error, VtoApplier.ApplyCallback applyCallback) {
        return new ApplyErrorRunnable3(error, applyCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageProcessor.access$69900(this.error, this.callback);
    }
}
