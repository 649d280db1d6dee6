/*
 * Passes one SkuHandler.SyncServerCallback to SkuHandler.access$73600 when run. The class is named
 * SkuSyncServerRunnable rather than after its file, which Java allows because the class is not
 * public.
 */
package com.renvivel.perfectlib;

final class SkuSyncServerRunnable implements com.microsoft.clarity.ht.a {
    private final SkuHandler.SyncServerCallback callback;

    public static com.microsoft.clarity.ht.a create(SkuHandler.SyncServerCallback syncServerCallback) {
        return new SkuSyncServerRunnable(syncServerCallback);
    }

    private SkuSyncServerRunnable(SkuHandler.SyncServerCallback syncServerCallback) {
        this.callback = syncServerCallback;
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        SkuHandler.access$73600(this.callback);
    }
}
