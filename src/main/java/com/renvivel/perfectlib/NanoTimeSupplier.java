/*
 * Returns the current System.nanoTime as a boxed Long each time call runs; such readings have
 * meaning only as differences between two calls.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NanoTimeSupplier implements Callable {
    private static final NanoTimeSupplier INSTANCE = new NanoTimeSupplier();

    private NanoTimeSupplier() {
    }

    public static Callable instance() {
        return INSTANCE;
    }

    @Override
    public final Object call() {
        return Long.valueOf(System.nanoTime());
    }
}
