/*
 * Delivers each failure it receives, with the SyncServerCallback captured at creation, to
 * NailLookHandler.onSyncServerFailure. The callback type belongs to LookHandler, while the
 * handling sits in NailLookHandler.
 */
package com.renvivel.perfectlib;

final class NailSyncErrorConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.SyncServerCallback syncServerCallback;

    private NailSyncErrorConsumer(LookHandler.SyncServerCallback syncServerCallback) {
        this.syncServerCallback = syncServerCallback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.SyncServerCallback syncServerCallback) {
        return new NailSyncErrorConsumer(syncServerCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Input that is not a Throwable fails the cast.
        NailLookHandler.onSyncServerFailure(syncServerCallback, (Throwable) obj);
    }
}
