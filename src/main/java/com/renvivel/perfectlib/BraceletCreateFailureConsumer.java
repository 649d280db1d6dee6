/*
 * Routes a failure to a BraceletVtoApplier.CreateCallback. accept casts the incoming object to
 * Throwable and calls onFailure on the stored callback directly, with no static helper in between.
 */
package com.renvivel.perfectlib;

final class BraceletCreateFailureConsumer implements com.microsoft.clarity.ht.d {
    private final BraceletVtoApplier.CreateCallback callback;

    public static com.microsoft.clarity.ht.d create(BraceletVtoApplier.CreateCallback createCallback) {
        return new BraceletCreateFailureConsumer(createCallback);
    }

    private BraceletCreateFailureConsumer(BraceletVtoApplier.CreateCallback createCallback) {
        this.callback = createCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException here, so onFailure is not reached. A
        // null argument passes the cast and reaches onFailure as null.
        this.callback.onFailure((Throwable) obj);
    }
}
