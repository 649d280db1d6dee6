/*
 * Shared stateless Callable returning LookHandler.getLookGuids(); the call happens each time
 * call() runs, not once at creation.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookCallable2 implements Callable {

    private static final LookCallable2 INSTANCE = new LookCallable2();

    private LookCallable2() {
    }

    public static Callable getInstance() {
        return INSTANCE;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return LookHandler.getLookGuids();
    }
}
