/*
 * Forwards each received Throwable to LookHandler.onSyncServerFailure along with the
 * SyncServerCallback set at creation; accept does nothing else, so all handling of the failure
 * happens in that static method.
 */
package com.renvivel.perfectlib;

final class SyncServerErrorConsumer implements com.microsoft.clarity.ht.d {

    private final LookHandler.SyncServerCallback callback;

    private SyncServerErrorConsumer(final LookHandler.SyncServerCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final LookHandler.SyncServerCallback callback) {
        return new SyncServerErrorConsumer(callback);
    }

    @Override
    public final void accept(final Object obj) {
        LookHandler.onSyncServerFailure(callback, (Throwable) obj);
    }
}
