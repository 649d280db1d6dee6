/*
 * Reports an error straight to a RingVtoApplier.CreateCallback: accept casts the argument to
 * Throwable and calls onFailure with it, with no other handling or state.
 */
package com.renvivel.perfectlib;

final class CreateFailureConsumer3 implements com.microsoft.clarity.ht.d {
    private final RingVtoApplier.CreateCallback callback;

    private CreateFailureConsumer3(RingVtoApplier.CreateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(RingVtoApplier.CreateCallback callback) {
        return new CreateFailureConsumer3(callback);
    }

    @Override
    public final void accept(Object error) {
        callback.onFailure((Throwable) error);
    }
}
