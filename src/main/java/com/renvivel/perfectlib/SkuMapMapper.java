/*
 * Returns SkuHandler.access$80700 called with the list captured at creation and each Map it
 * receives, in that order. The list is held by reference, not copied.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;

final class SkuMapMapper implements com.microsoft.clarity.ht.e {
    private final List list;

    private SkuMapMapper(List list) {
        this.list = list;
    }

    public static com.microsoft.clarity.ht.e create(List list) {
        return new SkuMapMapper(list);
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.access$80700(this.list, (Map) obj);
    }
}
