/*
 * Bound to one look GUID. Its accept casts the value to Throwable and passes the GUID and the
 * error to LookCacheFirstThenUpdateStrategy.onLookUpdateFailed. A new instance is made for each
 * GUID.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed look update and drops its record.
 */
final class LookUpdateFailedConsumer implements com.microsoft.clarity.ht.d {
    private final String lookGuid;

    private LookUpdateFailedConsumer(String lookGuid) {
        this.lookGuid = lookGuid;
    }

    static com.microsoft.clarity.ht.d create(String lookGuid) {
        return new LookUpdateFailedConsumer(lookGuid);
    }

    @Override
    public final void accept(Object value) throws Exception {
        ContentLoader.LookCacheFirstThenUpdateStrategy.onLookUpdateFailed(lookGuid, (Throwable) value);
    }
}
