/*
 * Created for one look GUID. When applied to a Throwable, it passes that GUID, the error map, the
 * callback, the completion counter and the total to LookHandler.onLookDownloadError and returns
 * the result. The map, callback and counter are held by reference, so every function built with
 * the same objects works on them together.
 */
package com.renvivel.perfectlib;

/**
 * A failed look download fails that look only.
 */
final class LookDownloadErrorFunction implements com.microsoft.clarity.ht.e {
    private final String guid;
    private final java.util.Map errorMap;
    private final LookHandler.DownloadLooksCallback callback;
    /**
     * Shared by reference, while totalCount is a copy fixed at create time.
     */
    private final java.util.concurrent.atomic.AtomicInteger completeCount;
    private final int totalCount;

    private LookDownloadErrorFunction(String guid, java.util.Map errorMap, LookHandler.DownloadLooksCallback callback, java.util.concurrent.atomic.AtomicInteger completeCount, int totalCount) {
        this.guid = guid;
        this.errorMap = errorMap;
        this.callback = callback;
        this.completeCount = completeCount;
        this.totalCount = totalCount;
    }

    static com.microsoft.clarity.ht.e create(String guid, java.util.Map errorMap, LookHandler.DownloadLooksCallback callback, java.util.concurrent.atomic.AtomicInteger completeCount, int totalCount) {
        return new LookDownloadErrorFunction(guid, errorMap, callback, completeCount, totalCount);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.onLookDownloadError(guid, errorMap, callback, completeCount, totalCount, (Throwable) value);
    }
}
