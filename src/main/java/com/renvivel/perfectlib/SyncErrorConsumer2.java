/*
 * Error consumer that sends each Throwable to SkuHandler.handleSyncFailure rather than
 * handleSyncError, with the sync callback captured at creation.
 */
package com.renvivel.perfectlib;

final class SyncErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final SkuHandler.SyncServerCallback callback;

    private SyncErrorConsumer2(SkuHandler.SyncServerCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.SyncServerCallback callback) {
        return new SyncErrorConsumer2(callback);
    }

    @Override
    public final void accept(Object object) {
        SkuHandler.handleSyncFailure(this.callback, (Throwable)object);
    }
}
