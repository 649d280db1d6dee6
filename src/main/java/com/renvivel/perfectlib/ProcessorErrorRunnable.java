/*
 * Captures an error and an apply callback, so that ImageProcessor's noMoreApply handling can run
 * later as a Runnable with exactly those two values.
 */
package com.renvivel.perfectlib;

final class ProcessorErrorRunnable implements Runnable {
    private final Throwable error;
    private final VtoApplier.ApplyCallback callback;

    private ProcessorErrorRunnable(Throwable error, VtoApplier.ApplyCallback callback) {
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(Throwable error, VtoApplier.ApplyCallback callback) {
        return new ProcessorErrorRunnable(error, callback);
    }

    @Override
    public final void run() {
        // The order is error first, then callback; both were fixed at creation, so each run
        // repeats the same call.
        ImageProcessor.lambda$noMoreApply$4(this.error, this.callback);
    }
}
