/*
 * Defers ProductMappingUtility.mapProductSku until call runs, keeping the argument order given to
 * create: first, then second.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that runs ProductMappingUtility on two strings fixed at creation.
 */
final class StringPairCallable2 implements Callable {
    private final String first;
    private final String second;

    private StringPairCallable2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static Callable create(String first, String second) {
        return new StringPairCallable2(first, second);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // call declares no checked exceptions, so only unchecked ones from mapProductSku can
        // escape; the same two strings are used on every call.
        return ProductMappingUtility.mapProductSku(this.first, this.second);
    }
}
