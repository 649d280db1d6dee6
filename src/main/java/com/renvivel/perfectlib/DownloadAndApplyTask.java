/*
 * Packages one download-and-apply request as a Callable so it can be submitted and run later.
 * create captures the ImageProcessor, type, url, cache strategy, callback and option, and call
 * passes all of them in that order to ImageProcessor.access$34000 and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class DownloadAndApplyTask implements Callable {
    private final ImageProcessor handler;
    private final int type;
    private final String url;
    private final DownloadCacheStrategy cacheStrategy;
    private final VtoApplier.DownloadAndApplyCallback callback;
    private final com.microsoft.clarity.eq.a option;

    private DownloadAndApplyTask(ImageProcessor handler, int type, String url, DownloadCacheStrategy cacheStrategy, VtoApplier.DownloadAndApplyCallback callback, com.microsoft.clarity.eq.a downloadLookOption) {
        this.handler = handler;
        this.type = type;
        this.url = url;
        this.cacheStrategy = cacheStrategy;
        this.callback = callback;
        this.option = downloadLookOption;
    }

    public static Callable create(final ImageProcessor handler, final int type, final String url, final DownloadCacheStrategy cacheStrategy, final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, final com.microsoft.clarity.eq.a option) {
        return new DownloadAndApplyTask(handler, type, url, cacheStrategy, downloadAndApplyCallback, option);
    }

    @Override
    public final Object call() {
        return ImageProcessor.access$34000(handler, type, url, cacheStrategy, callback, option);
    }
}
