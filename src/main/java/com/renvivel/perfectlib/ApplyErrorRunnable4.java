/*
 * Captures a Throwable and an ApplyCallback, and on run passes both to
 * ImageProcessor.access$72200. Creating the object reports nothing; only run does.
 */
package com.renvivel.perfectlib;

final class ApplyErrorRunnable4 implements Runnable {
    private final Throwable error;
    private final VtoApplier.ApplyCallback applyCallback;

    private ApplyErrorRunnable4(Throwable error, VtoApplier.ApplyCallback applyCallback) {
        this.error = error;
        this.applyCallback = applyCallback;
    }

    public static Runnable create(Throwable error, VtoApplier.ApplyCallback applyCallback) {
        return new ApplyErrorRunnable4(error, applyCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The error goes first and the callback second.
        ImageProcessor.access$72200(error, applyCallback);
    }
}
