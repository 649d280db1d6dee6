/*
 * Error consumer that sends each Throwable to SkuHandler.handleSyncError, together with the
 * SkuHandler sync callback captured at creation.
 */
package com.renvivel.perfectlib;

final class SyncErrorConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.SyncServerCallback callback;

    private SyncErrorConsumer(SkuHandler.SyncServerCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.SyncServerCallback callback) {
        return new SyncErrorConsumer(callback);
    }

    @Override
    public final void accept(Object object) {
        SkuHandler.handleSyncError(this.callback, (Throwable)object);
    }
}
