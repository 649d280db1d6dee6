/*
 * Defers NailLookHandler.clearAllIfNeeded for the captured request until call runs, and returns
 * its result to the caller, so the work can be scheduled on any executor.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailLookCallable implements Callable {
    private final com.microsoft.clarity.eq.a request;
    private NailLookCallable(com.microsoft.clarity.eq.a request) {
        this.request = request;
    }
    public static Callable create(com.microsoft.clarity.eq.a request) {
        return new NailLookCallable(request);
    }
    @Override
    public final Object call() {
        return NailLookHandler.clearAllIfNeeded(request);
    }
}
