/*
 * Defers TagHandler.runSyncType for one SyncType value until call runs, and returns that method's
 * result as the Callable's value.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagCallable2 implements Callable {
    private final TagHandler.SyncType task;

    private TagCallable2(TagHandler.SyncType task) {
        this.task = task;
    }

    public static Callable create(TagHandler.SyncType task) {
        return new TagCallable2(task);
    }

    @Override
    public final Object call() {
        return TagHandler.runSyncType(this.task);
    }
}
