/*
 * Wraps a NailLookHandler so that NailLookHandler.getLookGuids(handler) runs only when call is
 * invoked. Its result goes back to whoever submitted the Callable.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailLookCallable2 implements Callable {
    private final NailLookHandler handler;

    private NailLookCallable2(NailLookHandler handler) {
        this.handler = handler;
    }

    public static Callable create(NailLookHandler handler) {
        return new NailLookCallable2(handler);
    }

    @Override
    public final Object call() {
        return NailLookHandler.getLookGuids(this.handler);
    }
}
