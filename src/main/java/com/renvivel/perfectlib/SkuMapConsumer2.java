/*
 * A shared stateless two-argument consumer. It passes a HashMap and an nq.a.a_2 value, in that
 * order, to SkuHandler's getSkuList step.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;

final class SkuMapConsumer2 implements com.microsoft.clarity.ht.b {
    private static final SkuMapConsumer2 INSTANCE = new SkuMapConsumer2();

    private SkuMapConsumer2() {}

    public static com.microsoft.clarity.ht.b getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both casts run first, so wrong types throw ClassCastException before SkuHandler is
        // called.
        SkuHandler.lambda$getSkuList$1((HashMap) obj, (com.microsoft.clarity.nq.a.a_2) obj2);
    }
}
