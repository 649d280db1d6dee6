/*
 * Routes a Throwable received through accept to LookHandler.onGetListFailure, together with the
 * GetListCallback captured at create.
 */
package com.renvivel.perfectlib;

final class GetListErrorConsumer
implements com.microsoft.clarity.ht.d {
    private final LookHandler.GetListCallback callback;

    private GetListErrorConsumer(LookHandler.GetListCallback getListCallback) {
        this.callback = getListCallback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.GetListCallback getListCallback) {
        return new GetListErrorConsumer(getListCallback);
    }

    @Override
    public final void accept(Object t) {
        // Each accept makes exactly one call. The argument must be a Throwable, or the cast throws
        // ClassCastException.
        LookHandler.onGetListFailure(this.callback, (Throwable)t);
    }
}
