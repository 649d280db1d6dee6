/*
 * Captures an error and an apply callback, so that ImageProcessor.notifyApplyFailure can run later
 * as a Runnable. Each run passes the same pair again.
 */
package com.renvivel.perfectlib;

final class ProcessorFailureRunnable implements Runnable {
    private final Throwable error;
    private final VtoApplier.ApplyCallback callback;

    private ProcessorFailureRunnable(Throwable error, VtoApplier.ApplyCallback callback) {
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(Throwable error, VtoApplier.ApplyCallback callback) {
        return new ProcessorFailureRunnable(error, callback);
    }

    @Override
    public final void run() {
        ImageProcessor.notifyApplyFailure(this.error, this.callback);
    }
}
