/*
 * Packages an apply callback with a fixed Throwable so that the pair can be handed around as a
 * Runnable and passed to ImageProcessor.access$71900 whenever run is invoked.
 */
package com.renvivel.perfectlib;

final class ApplyFailureRunnable implements Runnable {
    private final VtoApplier.ApplyCallback callback;
    /**
     * Fixed at construction, so every run call reports the same error.
     */
    private final Throwable error;

    private ApplyFailureRunnable(VtoApplier.ApplyCallback applyCallback, Throwable throwable) {
        this.callback = applyCallback;
        this.error = throwable;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback, Throwable throwable) {
        return new ApplyFailureRunnable(applyCallback, throwable);
    }

    @Override
    public final void run() {
        ImageProcessor.access$71900(this.callback, this.error);
    }
}
