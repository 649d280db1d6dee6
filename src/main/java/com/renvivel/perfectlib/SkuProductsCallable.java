/*
 * Packs the seven arguments of SkuHandler.getSkuProductsImpl into one Callable, so the call can be
 * scheduled and run later. Call forwards them in the same order they were given to create and
 * returns the result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuProductsCallable
implements Callable {
    private final com.microsoft.clarity.eq.a request;
    private final List list;
    private final Map map;
    /**
     * The first and second fields share a type and are forwarded in that order. Swapping them at
     * create swaps them in the delegated call, and the compiler cannot catch this.
     */
    private final com.microsoft.clarity.qs.l first;
    private final com.microsoft.clarity.qs.l second;
    /**
     * The AtomicInteger is shared, not copied, so the counter given to create is the one
     * getSkuProductsImpl receives. Several of these callables built with one counter all see any
     * updates made through it.
     */
    private final AtomicInteger counter;
    private final com.microsoft.clarity.np.t target;

    private SkuProductsCallable(com.microsoft.clarity.eq.a request, List list, Map map, com.microsoft.clarity.qs.l first,
            com.microsoft.clarity.qs.l second, AtomicInteger atomicInteger, com.microsoft.clarity.np.t target) {
        this.request = request;
        this.list = list;
        this.map = map;
        this.first = first;
        this.second = second;
        this.counter = atomicInteger;
        this.target = target;
    }

    public static Callable create(com.microsoft.clarity.eq.a request, List list, Map map, com.microsoft.clarity.qs.l first,
            com.microsoft.clarity.qs.l second, AtomicInteger atomicInteger, com.microsoft.clarity.np.t target) {
        return new SkuProductsCallable(request, list, map, first, second, atomicInteger, target);
    }

    @Override
    public final Object call() {
        return SkuHandler.getSkuProductsImpl(this.request, this.list, this.map, this.first, this.second, this.counter, this.target);
    }
}
