/*
 * Single shared Callable whose call returns SkuHandler.access$77900(); it carries no arguments or
 * state.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuDefaultLoader implements Callable {
    private static final SkuDefaultLoader INSTANCE = new SkuDefaultLoader();

    private SkuDefaultLoader() {
    }

    public static Callable instance() {
        return INSTANCE;
    }

    @Override
    public final Object call() {
        return SkuHandler.access$77900();
    }
}
