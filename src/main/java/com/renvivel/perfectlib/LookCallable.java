/*
 * Defers LookHandler.requestLookList on one captured request until call is invoked, so the request
 * runs on whatever thread executes the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookCallable
implements Callable {
    private final com.microsoft.clarity.eq.a source;

    private LookCallable(com.microsoft.clarity.eq.a source) {
        this.source = source;
    }

    public static Callable create(com.microsoft.clarity.eq.a source) {
        return new LookCallable(source);
    }

    @Override
    public final Object call() {
        return LookHandler.requestLookList(this.source);
    }
}
