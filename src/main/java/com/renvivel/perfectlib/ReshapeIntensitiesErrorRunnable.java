/*
 * Pairs a Throwable with a VtoApplier.ReshapeIntensitiesCallback so both are handed to
 * ImageProcessor.access$72400 when run executes; the error is fixed at creation, not looked up at
 * run time.
 */
package com.renvivel.perfectlib;

final class ReshapeIntensitiesErrorRunnable implements Runnable {
    private final Throwable error;
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private ReshapeIntensitiesErrorRunnable(Throwable error, VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.error = error;
        this.callback = reshapeIntensitiesCallback;
    }

    public static Runnable create(Throwable error, VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new ReshapeIntensitiesErrorRunnable(error, reshapeIntensitiesCallback);
    }

    /**
     * Each run repeats the same call with the same error and callback; nothing marks the runnable
     * as used.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ImageProcessor.access$72400(this.error, this.callback);
    }
}
