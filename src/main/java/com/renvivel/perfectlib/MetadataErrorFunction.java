/*
 * Built for a group of look GUIDs whose metadata query failed. Given the Throwable, it passes the
 * GUID list, error map, callback, completion counter and total to LookHandler.onMetadataError and
 * returns the result. The map and counter are held by reference, so they carry whatever other
 * holders of the same objects have already recorded.
 */
package com.renvivel.perfectlib;

/**
 * A failed metadata query fails its looks only; the others go on.
 */
final class MetadataErrorFunction implements com.microsoft.clarity.ht.e {
    /**
     * The whole list goes with the one Throwable to onMetadataError, not a single GUID.
     */
    private final java.util.List lookGuids;
    private final java.util.Map errorMap;
    private final LookHandler.DownloadLooksCallback callback;
    private final java.util.concurrent.atomic.AtomicInteger completeCount;
    private final int totalCount;

    private MetadataErrorFunction(java.util.List lookGuids, java.util.Map errorMap, LookHandler.DownloadLooksCallback callback, java.util.concurrent.atomic.AtomicInteger completeCount, int totalCount) {
        this.lookGuids = lookGuids;
        this.errorMap = errorMap;
        this.callback = callback;
        this.completeCount = completeCount;
        this.totalCount = totalCount;
    }

    static com.microsoft.clarity.ht.e create(java.util.List lookGuids, java.util.Map errorMap, LookHandler.DownloadLooksCallback callback, java.util.concurrent.atomic.AtomicInteger completeCount, int totalCount) {
        return new MetadataErrorFunction(lookGuids, errorMap, callback, completeCount, totalCount);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.onMetadataError(lookGuids, errorMap, callback, completeCount, totalCount, (Throwable) value);
    }
}
