/*
 * Stateless adapter whose accept casts its two arguments to HashMap and ar.h and passes them to
 * MapUtils.access$24900.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;

final class MapPutConsumer implements com.microsoft.clarity.ht.b {
    /**
     * One shared instance, since nothing is stored per object.
     */
    private static final MapPutConsumer INSTANCE = new MapPutConsumer();

    private MapPutConsumer() {
    }

    public static com.microsoft.clarity.ht.b instance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        MapUtils.access$24900((HashMap) obj, (com.microsoft.clarity.ar.h) obj2);
    }
}
