/*
 * On accept, calls NailLookHandler.onSyncServerSuccess with the LookHandler.SyncServerCallback
 * held since creation. Whatever value arrives is ignored, so only the fact that accept ran reaches
 * the handler.
 */
package com.renvivel.perfectlib;

final class NailSyncConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.SyncServerCallback callback;

    private NailSyncConsumer(LookHandler.SyncServerCallback syncServerCallback) {
        this.callback = syncServerCallback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.SyncServerCallback syncServerCallback) {
        return new NailSyncConsumer(syncServerCallback);
    }

    @Override
    public final void accept(Object obj) {
        NailLookHandler.onSyncServerSuccess(this.callback);
    }
}
