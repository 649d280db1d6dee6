/*
 * Shares one mapper that casts its input to the look list response and returns what
 * LookHandler.handleLookListResponse makes of it. An input of any other type throws
 * ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Stores the look list the server gave.
 */
final class SyncResponseFunction implements com.microsoft.clarity.ht.e {
    private static final SyncResponseFunction INSTANCE = new SyncResponseFunction();

    private SyncResponseFunction() {
    }

    static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.handleLookListResponse((com.microsoft.clarity.np.w.c) value);
    }
}
