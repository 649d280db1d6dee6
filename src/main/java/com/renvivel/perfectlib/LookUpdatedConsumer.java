/*
 * Bound to one look GUID. Its accept ignores the incoming value and calls
 * LookCacheFirstThenUpdateStrategy.markLookDownloaded for that GUID, so any delivered value marks
 * the look.
 */
package com.renvivel.perfectlib;

/**
 * Records the look as updated.
 */
final class LookUpdatedConsumer implements com.microsoft.clarity.ht.d {
    private final String lookGuid;

    private LookUpdatedConsumer(String lookGuid) {
        this.lookGuid = lookGuid;
    }

    static com.microsoft.clarity.ht.d create(String lookGuid) {
        return new LookUpdatedConsumer(lookGuid);
    }

    @Override
    public final void accept(Object value) throws Exception {
        ContentLoader.LookCacheFirstThenUpdateStrategy.markLookDownloaded(lookGuid);
    }
}
