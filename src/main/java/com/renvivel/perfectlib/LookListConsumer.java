/*
 * Receives a list and forwards it, together with the captured list callback, to
 * LookHandler.onGetListSuccess. This lets the success path of a look-list request be passed along
 * as a consumer.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookListConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.GetListCallback callback;

    private LookListConsumer(LookHandler.GetListCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.GetListCallback callback) {
        return new LookListConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        LookHandler.onGetListSuccess(this.callback, (List) obj);
    }
}
