/*
 * Holds a LookHandler, a request, options and a DownloadCallback. Only when call runs does it hand
 * all four to LookHandler.startDownload and return the result. Building the object starts nothing,
 * so the work happens on the thread that runs call, once per invocation.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookDownloadCallable2 implements Callable {
    private final LookHandler lookHandler;
    private final com.microsoft.clarity.vq.b request;
    private final com.microsoft.clarity.eq.a options;
    private final LookHandler.DownloadCallback downloadCallback;

    private LookDownloadCallable2(LookHandler lookHandler, com.microsoft.clarity.vq.b request,
            com.microsoft.clarity.eq.a options, LookHandler.DownloadCallback downloadCallback) {
        this.lookHandler = lookHandler;
        this.request = request;
        this.options = options;
        this.downloadCallback = downloadCallback;
    }

    public static Callable create(LookHandler lookHandler, com.microsoft.clarity.vq.b request,
            com.microsoft.clarity.eq.a options, LookHandler.DownloadCallback downloadCallback) {
        return new LookDownloadCallable2(lookHandler, request, options, downloadCallback);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Anything startDownload throws is not caught here and reaches the caller of call.
        return LookHandler.startDownload(lookHandler, request, options, downloadCallback);
    }
}
