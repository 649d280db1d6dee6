/*
 * Shared stateless mapper that passes each incoming Future to com.microsoft.clarity.jp.c.d and
 * returns what that call returns.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Future;

final class FutureFunction implements com.microsoft.clarity.ht.e {
    private static final FutureFunction instance = new FutureFunction();

    private FutureFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object future) {
        return com.microsoft.clarity.jp.c.d((Future) future);
    }
}
