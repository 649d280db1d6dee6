/*
 * Captures a SkuHandler, a flag and an AtomicReference, and when a is called with a dt.h source,
 * returns SkuHandler.transformSku's result for all four.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicReference;

final class SkuSingleTransformer implements com.microsoft.clarity.dt.k {
    private final boolean flag;
    private final SkuHandler handler;
    /**
     * Held by reference rather than by value, so transformSku and the creator read and write the
     * same holder across calls.
     */
    private final AtomicReference reference;
    private SkuSingleTransformer(SkuHandler handler, boolean flag, AtomicReference reference) {
        this.handler = handler;
        this.flag = flag;
        this.reference = reference;
    }
    public static com.microsoft.clarity.dt.k create(SkuHandler handler, boolean flag, AtomicReference reference) {
        return new SkuSingleTransformer(handler, flag, reference);
    }

    @Override
    public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h h) {
        return SkuHandler.transformSku(this.handler, this.flag, this.reference, h);
    }
}
