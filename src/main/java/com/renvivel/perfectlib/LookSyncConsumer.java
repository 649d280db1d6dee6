/*
 * Calls LookHandler.onSyncServerSuccess with the held SyncServerCallback on each accept. The
 * accepted value is discarded, so only the arrival of a value matters.
 */
package com.renvivel.perfectlib;

final class LookSyncConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.SyncServerCallback callback;

    private LookSyncConsumer(LookHandler.SyncServerCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.SyncServerCallback callback) {
        return new LookSyncConsumer(callback);
    }

    @Override
    public final void accept(Object o) {
        LookHandler.onSyncServerSuccess(callback);
    }
}
