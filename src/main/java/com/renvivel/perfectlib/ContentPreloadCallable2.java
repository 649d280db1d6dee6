/*
 * Deferred work item that does nothing at creation. Each call() invokes
 * ContentPreloader.loadContentFile with the captured preloader and request and returns the result,
 * and a FileNotFoundException from that load propagates out of call() to whoever runs it.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class ContentPreloadCallable2 implements Callable {
    private final ContentPreloader preloader;
    private final com.microsoft.clarity.vq.b request;

    private ContentPreloadCallable2(ContentPreloader preloader, com.microsoft.clarity.vq.b request) {
        this.preloader = preloader;
        this.request = request;
    }

    public static Callable create(ContentPreloader preloader, com.microsoft.clarity.vq.b request) {
        return new ContentPreloadCallable2(preloader, request);
    }

    @Override
    public final Object call() throws FileNotFoundException {
        return ContentPreloader.loadContentFile(this.preloader, this.request);
    }
}
