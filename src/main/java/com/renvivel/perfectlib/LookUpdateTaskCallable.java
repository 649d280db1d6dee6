/*
 * Holds a look GUID, an image source and a meta object. call passes them to
 * LookCacheFirstThenUpdateStrategy.newUpdateTask and returns the result. Building the Callable
 * starts nothing; a task is made each time call runs.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Starts the background update of a cached look.
 */
final class LookUpdateTaskCallable implements Callable {
    private final String lookGuid;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a meta;

    private LookUpdateTaskCallable(String lookGuid, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        this.lookGuid = lookGuid;
        this.source = source;
        this.meta = meta;
    }

    static Callable create(String lookGuid, Configuration.ImageSource source, com.microsoft.clarity.eq.a meta) {
        return new LookUpdateTaskCallable(lookGuid, source, meta);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.LookCacheFirstThenUpdateStrategy.newUpdateTask(lookGuid, source, meta);
    }
}
