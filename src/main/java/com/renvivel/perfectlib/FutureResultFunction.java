/*
 * Shared stateless function that casts each input to a Future and returns what
 * com.microsoft.clarity.jp.c.d gives for it; input that is not a Future fails the cast.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Future;

final class FutureResultFunction implements com.microsoft.clarity.ht.e {
    private static final FutureResultFunction INSTANCE = new FutureResultFunction();

    private FutureResultFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return com.microsoft.clarity.jp.c.d((Future) obj);
    }
}
