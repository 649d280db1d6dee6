/*
 * Defers work on a vs.c value: call passes the captured object to EffectCompositor.access$69700
 * and returns its result, so the work runs on whatever thread invokes call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CallableTask implements Callable {
    private final com.microsoft.clarity.vs.c task;

    private CallableTask(com.microsoft.clarity.vs.c task) {
        this.task = task;
    }

    public static Callable create(com.microsoft.clarity.vs.c task) {
        return new CallableTask(task);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return EffectCompositor.access$69700(this.task);
    }
}
