/*
 * Shared stateless Callable whose call() returns LookHandler.checkNeedToUpdateInternal(); create
 * hands out the same INSTANCE every time, and the check runs only when call() is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookDefaultCallable implements Callable {
    private static final LookDefaultCallable INSTANCE = new LookDefaultCallable();

    private LookDefaultCallable() {}

    public static Callable create() {
        return INSTANCE;
    }

    @Override
    public final Object call() {
        return LookHandler.checkNeedToUpdateInternal();
    }
}
