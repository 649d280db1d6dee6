/*
 * Error consumer that casts each received value to Throwable and passes it unchanged to the nail
 * create callback's onFailure; non-Throwable values throw ClassCastException.
 */
package com.renvivel.perfectlib;

final class NailCreateFailureConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoApplier.CreateCallback callback;

    private NailCreateFailureConsumer(NailVtoApplier.CreateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoApplier.CreateCallback callback) {
        return new NailCreateFailureConsumer(callback);
    }

    @Override
    public final void accept(Object object) {
        this.callback.onFailure((Throwable)object);
    }
}
