/*
 * Defers TagHandler.access$66500 on a TagHandler.SyncType captured at creation until call() runs,
 * then returns its result. Each call() invokes that method again.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagSyncTypeCallable implements Callable {
    private final TagHandler.SyncType tagSource;

    private TagSyncTypeCallable(TagHandler.SyncType syncType) {
        this.tagSource = syncType;
    }

    public static Callable create(TagHandler.SyncType syncType) {
        return new TagSyncTypeCallable(syncType);
    }

    @Override
    public final Object call() {
        return TagHandler.access$66500(this.tagSource);
    }
}
