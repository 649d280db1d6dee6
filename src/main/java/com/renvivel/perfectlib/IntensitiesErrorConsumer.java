/*
 * Forwards an error to a VtoApplier.IntensitiesCallback: accept casts its argument to Throwable
 * and passes it, with the callback captured at creation, to EffectCompositor.access$70200.
 */
package com.renvivel.perfectlib;

final class IntensitiesErrorConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.IntensitiesCallback callback;

    private IntensitiesErrorConsumer(VtoApplier.IntensitiesCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.IntensitiesCallback callback) {
        return new IntensitiesErrorConsumer(callback);
    }

    @Override
    public final void accept(Object throwable) {
        EffectCompositor.access$70200(callback, (Throwable) throwable);
    }
}
