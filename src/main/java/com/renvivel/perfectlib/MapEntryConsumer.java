/*
 * Shared stateless two-argument consumer that passes a HashMap and an a_2 value, in that order, to
 * SkuHandler.access$79300. Both casts must succeed, or accept throws before the call.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;

final class MapEntryConsumer implements com.microsoft.clarity.ht.b {
    private static final MapEntryConsumer INSTANCE = new MapEntryConsumer();
    private MapEntryConsumer() {
    }
    public static com.microsoft.clarity.ht.b instance() {
        return INSTANCE;
    }
    @Override
    public final void accept(Object object, Object object2) {
        SkuHandler.access$79300((HashMap)object, (com.microsoft.clarity.nq.a.a_2)object2);
    }
}
