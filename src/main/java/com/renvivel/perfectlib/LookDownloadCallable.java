/*
 * Captures a LookHandler, a request, a session, a look name, a Map of looks, a
 * DownloadLooksCallback, a shared AtomicInteger and an index, then runs
 * LookHandler.startLookDownload with all eight when call is invoked and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class LookDownloadCallable implements Callable {

    private final LookHandler handler;

    private final com.microsoft.clarity.vq.b request;

    private final com.microsoft.clarity.eq.a session;

    private final String lookName;

    /**
     * Stored as given, so every callable built with the same Map works on that one Map instance.
     */
    private final Map looks;

    private final LookHandler.DownloadLooksCallback callback;

    /**
     * Kept by reference: callables created with the same AtomicInteger see each other's updates to
     * it.
     */
    private final AtomicInteger counter;

    /**
     * Unlike the counter, the index is a plain int copied into each callable, so each instance
     * keeps its own value.
     */
    private final int index;

    private LookDownloadCallable(
            final LookHandler handler,
            final com.microsoft.clarity.vq.b request,
            final com.microsoft.clarity.eq.a session,
            final String lookName,
            final Map looks,
            final LookHandler.DownloadLooksCallback callback,
            final AtomicInteger counter,
            final int index) {
        this.handler = handler;
        this.request = request;
        this.session = session;
        this.lookName = lookName;
        this.looks = looks;
        this.callback = callback;
        this.counter = counter;
        this.index = index;
    }

    public static Callable create(
            final LookHandler handler,
            final com.microsoft.clarity.vq.b request,
            final com.microsoft.clarity.eq.a session,
            final String lookName,
            final Map looks,
            final LookHandler.DownloadLooksCallback callback,
            final AtomicInteger counter,
            final int index) {
        return new LookDownloadCallable(
                handler, request, session, lookName, looks, callback, counter, index);
    }

    @Override
    public final Object call() {
        return LookHandler.startLookDownload(
                handler, request, session, lookName, looks, callback, counter, index);
    }
}
