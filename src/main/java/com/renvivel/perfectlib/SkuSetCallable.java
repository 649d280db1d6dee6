/*
 * A shared no-argument Callable whose call() returns SkuHandler.access$79400(). It holds no state,
 * so one instance serves every caller.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuSetCallable implements Callable {
    private static final SkuSetCallable instance;

    private SkuSetCallable() {
    }

    static {
        instance = new SkuSetCallable();
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public final Object call() {
        return SkuHandler.access$79400();
    }
}
