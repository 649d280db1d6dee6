/*
 * Holds a guid, request, image source and config, and only when called asks ContentLoader for its
 * cache-first look Single. Building that Single is therefore deferred to whoever runs the task.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentDownloadTask implements Callable {
    private final com.microsoft.clarity.np.t request;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a config;
    private final String guid;

    private ContentDownloadTask(final String guid,
                                final com.microsoft.clarity.np.t request,
                                final Configuration.ImageSource source,
                                final com.microsoft.clarity.eq.a config) {
        this.guid = guid;
        this.request = request;
        this.source = source;
        this.config = config;
    }

    public static Callable create(final String guid,
                                  final com.microsoft.clarity.np.t request,
                                  final Configuration.ImageSource source,
                                  final com.microsoft.clarity.eq.a config) {
        return new ContentDownloadTask(guid, request, source, config);
    }

    @Override
    public final Object call() {
        // Each call builds a new Single from the same four stored values; nothing is cached
        // between calls.
        return ContentLoader.newLookCacheFirstStrategySingle(guid, request, source, config);
    }
}
