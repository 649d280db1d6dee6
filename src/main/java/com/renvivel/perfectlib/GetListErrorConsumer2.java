/*
 * Reports a failure for a LookHandler.GetListCallback. accept casts the value to Throwable and
 * hands the callback and the error to NailLookHandler.onGetListFailure, a static method on a class
 * other than the one that declares the callback.
 */
package com.renvivel.perfectlib;

final class GetListErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final LookHandler.GetListCallback callback;

    public static com.microsoft.clarity.ht.d create(LookHandler.GetListCallback getListCallback) {
        return new GetListErrorConsumer2(getListCallback);
    }

    private GetListErrorConsumer2(LookHandler.GetListCallback getListCallback) {
        this.callback = getListCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // A non-Throwable argument fails the cast before the handler runs.
        NailLookHandler.onGetListFailure(this.callback, (Throwable) obj);
    }
}
