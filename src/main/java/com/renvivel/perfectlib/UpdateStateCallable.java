/*
 * Defers ContentLoader.LookCacheFirstThenUpdateStrategy.checkAndMarkUpdating for the one look GUID
 * given to create. Each call runs the check again and returns that method's answer.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Whether the look is already being updated, claiming it otherwise.
 */
final class UpdateStateCallable implements Callable {
    private final String lookGuid;

    private UpdateStateCallable(String lookGuid) {
        this.lookGuid = lookGuid;
    }

    static Callable create(String lookGuid) {
        return new UpdateStateCallable(lookGuid);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.LookCacheFirstThenUpdateStrategy.checkAndMarkUpdating(lookGuid);
    }
}
