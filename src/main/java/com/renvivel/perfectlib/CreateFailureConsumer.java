/*
 * Same shape as the bracelet consumer, but for WatchVtoApplier.CreateCallback; accept casts the
 * received object to Throwable and calls the callback's onFailure with it.
 */
package com.renvivel.perfectlib;

final class CreateFailureConsumer implements com.microsoft.clarity.ht.d {
    private final WatchVtoApplier.CreateCallback callback;

    public static com.microsoft.clarity.ht.d create(WatchVtoApplier.CreateCallback createCallback) {
        return new CreateFailureConsumer(createCallback);
    }

    private CreateFailureConsumer(WatchVtoApplier.CreateCallback createCallback) {
        this.callback = createCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Any argument that is not a Throwable fails the cast with ClassCastException before
        // onFailure runs.
        this.callback.onFailure((Throwable) obj);
    }
}
