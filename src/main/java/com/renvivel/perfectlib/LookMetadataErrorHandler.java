/*
 * Bound to one look GUID. Given a Throwable, it returns ContentLoader.onLookMetadataQueryFailed
 * for that GUID and error. Each look needs its own instance because the GUID is stored.
 */
package com.renvivel.perfectlib;

/**
 * A failed look metadata query gives no metadata, so the cached look is used.
 */
final class LookMetadataErrorHandler implements com.microsoft.clarity.ht.e {
    private final String lookGuid;

    private LookMetadataErrorHandler(String lookGuid) {
        this.lookGuid = lookGuid;
    }

    static com.microsoft.clarity.ht.e create(String lookGuid) {
        return new LookMetadataErrorHandler(lookGuid);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.onLookMetadataQueryFailed(lookGuid, (Throwable) value);
    }
}
