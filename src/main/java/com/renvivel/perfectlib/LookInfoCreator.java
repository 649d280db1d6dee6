/*
 * Built per download batch. When applied to a downloaded look value, it hands that value to
 * LookHandler.createLookInfo together with the LookHandler, look map, callback, completion
 * counter, total count and error map, and returns the result. It stores only references, so the
 * maps and counter it uses are the same objects that other functions holding them see.
 */
package com.renvivel.perfectlib;

/**
 * Makes the look info of a downloaded look.
 */
final class LookInfoCreator implements com.microsoft.clarity.ht.e {
    private final LookHandler handler;
    private final java.util.Map lookMap;
    private final LookHandler.DownloadLooksCallback callback;
    private final java.util.concurrent.atomic.AtomicInteger completeCount;
    private final int totalCount;
    private final java.util.Map errorMap;

    private LookInfoCreator(LookHandler handler, java.util.Map lookMap, LookHandler.DownloadLooksCallback callback, java.util.concurrent.atomic.AtomicInteger completeCount, int totalCount, java.util.Map errorMap) {
        this.handler = handler;
        this.lookMap = lookMap;
        this.callback = callback;
        this.completeCount = completeCount;
        this.totalCount = totalCount;
        this.errorMap = errorMap;
    }

    static com.microsoft.clarity.ht.e create(LookHandler handler, java.util.Map lookMap, LookHandler.DownloadLooksCallback callback, java.util.concurrent.atomic.AtomicInteger completeCount, int totalCount, java.util.Map errorMap) {
        return new LookInfoCreator(handler, lookMap, callback, completeCount, totalCount, errorMap);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // The handler is passed explicitly because createLookInfo is a static method.
        return LookHandler.createLookInfo(handler, lookMap, callback, completeCount, totalCount, errorMap, (com.microsoft.clarity.vq.b) value);
    }
}
