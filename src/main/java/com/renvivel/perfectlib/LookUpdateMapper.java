/*
 * Holds a look GUID, a progress listener, an image source, a meta object and a previously
 * downloaded look. When applied to a second look value, it passes all of them to
 * ContentLoader.updateLookIfOutdated and returns the result.
 */
package com.renvivel.perfectlib;

/**
 * Re-downloads the look when the server's metadata is newer than the cached copy.
 */
final class LookUpdateMapper implements com.microsoft.clarity.ht.e {
    private final String lookGuid;
    private final com.microsoft.clarity.np.t listener;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a meta;
    /**
     * Captured at create time. The value given to apply has the same type and is told apart only
     * by being passed after it, as the last argument.
     */
    private final com.microsoft.clarity.os.d downloadedLook;

    private LookUpdateMapper(String lookGuid, com.microsoft.clarity.np.t listener, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta, com.microsoft.clarity.os.d downloadedLook) {
        this.lookGuid = lookGuid;
        this.listener = listener;
        this.source = source;
        this.meta = meta;
        this.downloadedLook = downloadedLook;
    }

    static com.microsoft.clarity.ht.e create(String lookGuid, com.microsoft.clarity.np.t listener, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta, com.microsoft.clarity.os.d downloadedLook) {
        return new LookUpdateMapper(lookGuid, listener, source, meta, downloadedLook);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.updateLookIfOutdated(lookGuid, listener, source, meta, downloadedLook, (com.microsoft.clarity.os.d) value);
    }
}
