/*
 * Defers TagHandler.access$65700, with the captured l session and request, until call runs, and
 * returns its result to whoever invokes call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagResultCallable implements Callable {
    private final com.microsoft.clarity.rp.l session;
    private final com.microsoft.clarity.eq.a request;
    private TagResultCallable(com.microsoft.clarity.rp.l session, com.microsoft.clarity.eq.a request) {
        this.session = session;
        this.request = request;
    }
    /**
     * Neither argument is checked here. Each create returns a new callable, so each one holds its
     * own session and request pair.
     */
    public static Callable create(com.microsoft.clarity.rp.l session, com.microsoft.clarity.eq.a request) {
        return new TagResultCallable(session, request);
    }
    @Override
    public final Object call() {
        return TagHandler.access$65700(session, request);
    }
}
