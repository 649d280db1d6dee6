/*
 * Defers a call to ContentLoader.access$66200 on a captured gt.b source until call runs, then
 * returns that result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CallableValueSupplier implements Callable {
    private final com.microsoft.clarity.gt.b source;

    private CallableValueSupplier(com.microsoft.clarity.gt.b source) {
        this.source = source;
    }

    public static Callable create(com.microsoft.clarity.gt.b source) {
        return new CallableValueSupplier(source);
    }

    /**
     * This override declares no checked exception, so callers holding this type need not catch one
     * from call itself.
     */
    @Override
    public final Object call() {
        return ContentLoader.access$66200(this.source);
    }
}
