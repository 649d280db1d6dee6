/*
 * Defers SkuHandler.access$69800 until call() runs. The SkuHandler, a second value and a list are
 * captured at creation and reach the static method in the order create takes them.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuCallable3 implements Callable {
    private final SkuHandler handler;
    /**
     * Held by reference, so any edits made to the list between create and call() are seen by the
     * call.
     */
    private final List list;
    private final com.microsoft.clarity.eq.a source;

    public static Callable create(SkuHandler skuHandler, com.microsoft.clarity.eq.a aVar, List list) {
        return new SkuCallable3(skuHandler, aVar, list);
    }

    private SkuCallable3(SkuHandler skuHandler, com.microsoft.clarity.eq.a aVar, List list) {
        this.handler = skuHandler;
        this.source = aVar;
        this.list = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return SkuHandler.access$69800(this.handler, this.source, this.list);
    }
}
