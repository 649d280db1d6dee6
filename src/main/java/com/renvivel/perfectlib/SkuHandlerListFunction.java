/*
 * Runs a SkuHandler step over a List: apply passes the handler, the boolean flag and the
 * AtomicReference captured at creation, then the cast List, to SkuHandler.access$78600 and returns
 * its result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerListFunction implements com.microsoft.clarity.ht.e {
    private final SkuHandler handler;
    private final boolean flag;
    /**
     * Held by reference with whoever created this function, so a value set in it by either side is
     * visible to the other once apply has run.
     */
    private final AtomicReference reference;

    private SkuHandlerListFunction(SkuHandler skuHandler, boolean flag, AtomicReference atomicReference) {
        this.handler = skuHandler;
        this.flag = flag;
        this.reference = atomicReference;
    }

    public static com.microsoft.clarity.ht.e create(SkuHandler skuHandler, boolean flag, AtomicReference atomicReference) {
        return new SkuHandlerListFunction(skuHandler, flag, atomicReference);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$78600(this.handler, this.flag, this.reference, (List) obj);
    }
}
