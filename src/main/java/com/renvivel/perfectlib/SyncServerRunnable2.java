/*
 * Holds a SyncServerCallback and, when run, hands it to SkuHandler.runSyncServer; nothing reaches
 * that method until run is called.
 */
package com.renvivel.perfectlib;

final class SyncServerRunnable2 implements com.microsoft.clarity.ht.a {
    private final SkuHandler.SyncServerCallback callback;

    private SyncServerRunnable2(SkuHandler.SyncServerCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.a create(SkuHandler.SyncServerCallback callback) {
        return new SyncServerRunnable2(callback);
    }

    @Override
    public final void run() {
        SkuHandler.runSyncServer(this.callback);
    }
}
