/*
 * Defers ContentLoader.passSkuDisposable for the task given to create. Each call hands over that
 * same task and returns that method's result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Gives the SKU task to register with SkuHandler.
 */
final class SkuTaskCallable implements Callable {
    private final com.microsoft.clarity.gt.b task;

    private SkuTaskCallable(com.microsoft.clarity.gt.b task) {
        this.task = task;
    }

    static Callable create(com.microsoft.clarity.gt.b task) {
        return new SkuTaskCallable(task);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.passSkuDisposable(task);
    }
}
