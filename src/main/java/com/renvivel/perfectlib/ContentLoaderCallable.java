/*
 * Holds a captured source and defers ContentLoader's import step behind a Callable, so an executor
 * can run it later and receive the returned object.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentLoaderCallable implements Callable {
    private final com.microsoft.clarity.gt.b source;

    private ContentLoaderCallable(com.microsoft.clarity.gt.b source) {
        this.source = source;
    }

    public static Callable create(com.microsoft.clarity.gt.b source) {
        return new ContentLoaderCallable(source);
    }

    @Override
    public final Object call() {
        // Each call runs the import step again with the same source.
        return ContentLoader.lambda$doImport$1(this.source);
    }
}
