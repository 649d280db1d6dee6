/*
 * Defers SkuCacheStrategyHelper.access$4200 for the captured t task until call executes, and
 * returns its result to the caller of call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TaskCallable implements Callable {
    private final com.microsoft.clarity.ar.t task;
    private TaskCallable(com.microsoft.clarity.ar.t task) {
        this.task = task;
    }
    public static Callable create(com.microsoft.clarity.ar.t task) {
        return new TaskCallable(task);
    }
    @Override
    public final Object call() {
        return SkuCacheStrategyHelper.access$4200(task);
    }
}
