/*
 * Holds a path, an image source and a request. On call it hands all three to
 * ContentLoader.LookCacheFirstThenUpdateStrategy.lambda$null$0 and returns the result, so the work
 * can be scheduled instead of run at once.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class DownloadCallable
implements Callable {
    private final String path;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a request;

    private DownloadCallable(String path, Configuration.ImageSource imageSource, com.microsoft.clarity.eq.a request) {
        this.path = path;
        this.source = imageSource;
        this.request = request;
    }

    public static Callable create(String path, Configuration.ImageSource imageSource, com.microsoft.clarity.eq.a request) {
        return new DownloadCallable(path, imageSource, request);
    }

    @Override
    public final Object call() {
        // Nothing is cached in this object, so calling it twice repeats the delegated work with
        // the same three values.
        return ContentLoader.LookCacheFirstThenUpdateStrategy.lambda$null$0(this.path, this.source, this.request);
    }
}
