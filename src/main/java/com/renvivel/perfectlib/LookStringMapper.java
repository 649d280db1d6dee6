/*
 * Maps a look id string to the result of queryLookInfo on the LookHandler captured at creation;
 * the argument must be a String or the cast fails.
 */
package com.renvivel.perfectlib;

final class LookStringMapper implements com.microsoft.clarity.ht.e {
    private final LookHandler handler;

    private LookStringMapper(LookHandler handler) {
        this.handler = handler;
    }

    public static com.microsoft.clarity.ht.e create(LookHandler handler) {
        return new LookStringMapper(handler);
    }

    @Override
    public final Object apply(Object lookId) {
        return handler.queryLookInfo((String) lookId);
    }
}
