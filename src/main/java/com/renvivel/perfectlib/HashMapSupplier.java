/*
 * Single shared Callable that returns a new, empty HashMap on every call, so no two calls ever get
 * the same map.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;
import java.util.concurrent.Callable;

final class HashMapSupplier implements Callable {

    private static final HashMapSupplier INSTANCE = new HashMapSupplier();

    private HashMapSupplier() {
    }

    public static Callable getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call() {
        return new HashMap<>();
    }
}
