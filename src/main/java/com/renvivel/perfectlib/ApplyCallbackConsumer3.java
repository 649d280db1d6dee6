/*
 * Wraps a VtoApplier.ApplyCallback in an object whose accept method hands that callback to
 * EffectCompositor.access$76800.
 */
package com.renvivel.perfectlib;

final class ApplyCallbackConsumer3 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    private ApplyCallbackConsumer3(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyCallbackConsumer3(applyCallback);
    }

    @Override
    public final void accept(Object obj) {
        // The accepted value is discarded, so the callback is reached only because accept ran,
        // never with the emitted data.
        EffectCompositor.access$76800(this.callback);
    }
}
