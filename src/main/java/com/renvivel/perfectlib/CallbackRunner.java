/*
 * Holds one SyncSession and, when run() is called through the ht.a interface, hands it to
 * TagHandler.access$29000; each create call builds a new holder.
 */
package com.renvivel.perfectlib;

final class CallbackRunner implements com.microsoft.clarity.ht.a {
    private final TagHandler.SyncSession callback;

    private CallbackRunner(TagHandler.SyncSession callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.a create(TagHandler.SyncSession callback) {
        return new CallbackRunner(callback);
    }

    @Override
    public final void run() {
        TagHandler.access$29000(callback);
    }
}
