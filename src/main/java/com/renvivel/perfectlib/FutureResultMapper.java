/*
 * Stateless function that passes a Future to jp.c.d and returns that call's result; create always
 * returns the one shared INSTANCE.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Future;

final class FutureResultMapper implements com.microsoft.clarity.ht.e {
    private static final FutureResultMapper INSTANCE = new FutureResultMapper();

    private FutureResultMapper() {}

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object listFuture) {
        // The input must be a Future, or the cast throws ClassCastException.
        return com.microsoft.clarity.jp.c.d((Future) listFuture);
    }
}
