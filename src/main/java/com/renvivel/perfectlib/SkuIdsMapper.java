/*
 * Returns SkuHandler.access$83000 applied to the list fixed at creation. The value given to apply
 * is ignored, so every call works from that same list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuIdsMapper implements com.microsoft.clarity.ht.e {
    private final List list;

    public static com.microsoft.clarity.ht.e create(List list) {
        return new SkuIdsMapper(list);
    }

    private SkuIdsMapper(List list) {
        this.list = list;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // obj plays no part; only the captured list is passed on.
        return SkuHandler.access$83000(this.list);
    }
}
