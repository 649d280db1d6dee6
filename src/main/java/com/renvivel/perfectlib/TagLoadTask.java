/*
 * Defers loading one tag: call passes the captured guid and eq.a request to TagHandler.loadTag and
 * returns its result. Any ExecutionException from that method propagates to the caller.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class TagLoadTask implements Callable {
    public static Callable create(String string, com.microsoft.clarity.eq.a request) {
        return new TagLoadTask(string, request);
    }

    private TagLoadTask(String string, com.microsoft.clarity.eq.a request) {
        this.guid = string;
        this.request = request;
    }

    @Override
    public final Object call() throws ExecutionException {
        return TagHandler.loadTag(this.guid, this.request);
    }

    private final String guid;
    private final com.microsoft.clarity.eq.a request;
}
