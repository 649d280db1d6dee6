/*
 * Passes a created applier to the stored NailVtoApplier.CreateCallback's onSuccess after casting
 * it to AbstractNailApplier. A value of any other type throws ClassCastException before reaching
 * the callback.
 */
package com.renvivel.perfectlib;

final class NailVtoCreatedConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(NailVtoApplier.CreateCallback createCallback) {
        return new NailVtoCreatedConsumer(createCallback);
    }

    private NailVtoCreatedConsumer(NailVtoApplier.CreateCallback createCallback) {
        this.callback = createCallback;
    }

    @Override
    public final void accept(Object object) {
        this.callback.onSuccess((AbstractNailApplier)object);
    }

    private final NailVtoApplier.CreateCallback callback;
}
