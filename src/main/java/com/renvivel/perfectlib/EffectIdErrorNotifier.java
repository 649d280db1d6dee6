/*
 * Captures a Throwable and a VtoApplier.EffectIdCallback so the error can be reported later as a
 * Runnable; run hands both, error first, to ImageProcessor.access$71500.
 */
package com.renvivel.perfectlib;

final class EffectIdErrorNotifier implements Runnable {
    private final Throwable error;
    private final VtoApplier.EffectIdCallback callback;

    private EffectIdErrorNotifier(Throwable error, VtoApplier.EffectIdCallback callback) {
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(final Throwable error, final VtoApplier.EffectIdCallback callback) {
        return new EffectIdErrorNotifier(error, callback);
    }

    @Override
    public final void run() {
        ImageProcessor.access$71500(error, callback);
    }
}
