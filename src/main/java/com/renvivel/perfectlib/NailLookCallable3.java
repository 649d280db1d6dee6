/*
 * Runs NailLookHandler.querySyncResponse for the captured handler and request when call is
 * invoked, and returns the response. This defers the query to whatever executes the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailLookCallable3
implements Callable {
    private final NailLookHandler handler;
    private final com.microsoft.clarity.eq.a request;

    private NailLookCallable3(NailLookHandler nailLookHandler, com.microsoft.clarity.eq.a request) {
        this.handler = nailLookHandler;
        this.request = request;
    }

    public static Callable create(NailLookHandler nailLookHandler, com.microsoft.clarity.eq.a request) {
        return new NailLookCallable3(nailLookHandler, request);
    }

    @Override
    public final Object call() {
        // Each call repeats the query, because no result is kept between calls.
        return NailLookHandler.querySyncResponse(this.handler, this.request);
    }
}
