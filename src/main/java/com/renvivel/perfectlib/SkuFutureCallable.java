/*
 * The five arguments are held at creation, and the ContentLoader.downloadSkuFuture call is put off
 * until call() runs, so building the callable starts nothing. Every call repeats downloadSkuFuture
 * with the same five values and returns its result. Any exception it throws passes to whoever
 * invoked call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Starts the SKU's download under the cache strategy and gives its Future.
 */
final class SkuFutureCallable implements Callable {
    private final String skuGuid;
    private final DownloadCacheStrategy strategy;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a meta;
    /**
     * Passed unchanged as the last argument of downloadSkuFuture.
     */
    private final com.microsoft.clarity.np.s.c priority;

    private SkuFutureCallable(String skuGuid, DownloadCacheStrategy strategy, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta, com.microsoft.clarity.np.s.c priority) {
        this.skuGuid = skuGuid;
        this.strategy = strategy;
        this.source = source;
        this.meta = meta;
        this.priority = priority;
    }

    static Callable create(String skuGuid, DownloadCacheStrategy strategy, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta, com.microsoft.clarity.np.s.c priority) {
        return new SkuFutureCallable(skuGuid, strategy, source, meta, priority);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.downloadSkuFuture(skuGuid, strategy, source, meta, priority);
    }
}
