/*
 * Defers SkuHandler.access$83800 until call runs, passing a request and a FileCopier.Component
 * captured at creation, and returns its result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuCallable4 implements Callable {
    private final com.microsoft.clarity.eq.a request;
    private final FileCopier.Component params;


    private SkuCallable4(com.microsoft.clarity.eq.a request, FileCopier.Component params) {
        this.request = request;
        this.params = params;
    }

    public static Callable create(com.microsoft.clarity.eq.a request, FileCopier.Component params) {
        return new SkuCallable4(request, params);
    }

    /**
     * Nothing here checks or catches anything, so whatever access$83800 returns or throws reaches
     * the caller of call.
     */
    @Override
    public final Object call() {
        return SkuHandler.access$83800(this.request, this.params);
    }
}
