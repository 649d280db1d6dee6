/*
 * A Callable that stores a task at create time and, on call, returns
 * ContentLoader.passLookDisposable of it. The task is handed on only when call runs, not at
 * create.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Gives the look task to register with LookHandler.
 */
final class LookTaskCallable implements Callable {
    private final com.microsoft.clarity.gt.b task;

    private LookTaskCallable(com.microsoft.clarity.gt.b task) {
        this.task = task;
    }

    static Callable create(com.microsoft.clarity.gt.b task) {
        return new LookTaskCallable(task);
    }

    @Override
    public final Object call() throws Exception {
        return ContentLoader.passLookDisposable(task);
    }
}
