/*
 * Captures a look list response at create. When accept is called, it passes that captured response
 * to LookHandler.saveServerResponse. The value accept receives is ignored; only the moment of the
 * call matters.
 */
package com.renvivel.perfectlib;

/**
 * Keeps the server's look list once its looks are stored.
 */
final class SyncTimestampConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.np.w.c response;

    private SyncTimestampConsumer(com.microsoft.clarity.np.w.c response) {
        this.response = response;
    }

    static com.microsoft.clarity.ht.d create(com.microsoft.clarity.np.w.c response) {
        return new SyncTimestampConsumer(response);
    }

    @Override
    public final void accept(Object value) throws Exception {
        LookHandler.saveServerResponse(response);
    }
}
