/*
 * Captures an error and an apply callback so the notification can be scheduled as a Runnable. Each
 * run passes that same pair to ImageProcessor.notifyError.
 */
package com.renvivel.perfectlib;

final class ImageProcessorErrorRunnable implements Runnable {
    public static Runnable create(Throwable throwable, VtoApplier.ApplyCallback applyCallback) {
        return new ImageProcessorErrorRunnable(throwable, applyCallback);
    }

    private ImageProcessorErrorRunnable(Throwable throwable, VtoApplier.ApplyCallback applyCallback) {
        this.error = throwable;
        this.callback = applyCallback;
    }

    @Override
    public final void run() {
        ImageProcessor.notifyError(this.error, this.callback);
    }

    private final Throwable error;
    private final VtoApplier.ApplyCallback callback;
}
