/*
 * Keeps a reshape-intensities callback and, on accept, casts the incoming object to Throwable and
 * reports it through ImageProcessor.notifyReshapeError together with that callback.
 */
package com.renvivel.perfectlib;

final class ReshapeErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private ReshapeErrorConsumer3(VtoApplier.ReshapeIntensitiesCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeIntensitiesCallback callback) {
        return new ReshapeErrorConsumer3(callback);
    }

    @Override
    public final void accept(Object obj) {
        ImageProcessor.notifyReshapeError(this.callback, (Throwable) obj);
    }
}
