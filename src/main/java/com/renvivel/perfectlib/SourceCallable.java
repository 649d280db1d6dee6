/*
 * Defers ArResultHandler.access$49200 on a captured com.microsoft.clarity.ar.a until call runs, so
 * the work happens on whichever thread invokes call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SourceCallable implements Callable {
    private final com.microsoft.clarity.ar.a source;

    private SourceCallable(com.microsoft.clarity.ar.a source) {
        this.source = source;
    }

    public static Callable create(com.microsoft.clarity.ar.a source) {
        return new SourceCallable(source);
    }

    @Override
    public final Object call() {
        return ArResultHandler.access$49200(this.source);
    }
}
