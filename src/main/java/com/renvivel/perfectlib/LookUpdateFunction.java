/*
 * Holds a look GUID, an image source and a meta object. When applied to a downloaded look value,
 * it passes all four to LookCacheFirstThenUpdateStrategy.startLookUpdateTask and returns the
 * result.
 */
package com.renvivel.perfectlib;

/**
 * Re-downloads the look when the server has a newer one.
 */
final class LookUpdateFunction implements com.microsoft.clarity.ht.e {
    private final String lookGuid;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a meta;

    private LookUpdateFunction(String lookGuid, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        this.lookGuid = lookGuid;
        this.source = source;
        this.meta = meta;
    }

    static com.microsoft.clarity.ht.e create(String lookGuid, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        return new LookUpdateFunction(lookGuid, source, meta);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // The value's type is checked only by the cast, so a value of another type throws
        // ClassCastException before the update task is started.
        return ContentLoader.LookCacheFirstThenUpdateStrategy.startLookUpdateTask(lookGuid, source, meta, (com.microsoft.clarity.vq.b) value);
    }
}
