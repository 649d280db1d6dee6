/*
 * Combines the List fixed at creation with each rp.s passed to apply by calling
 * SkuHandler.access$66100 with the list first, and returns that method's result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListFunction2 implements com.microsoft.clarity.ht.e {
    private final List list;

    private SkuListFunction2(List list) {
        this.list = list;
    }

    public static com.microsoft.clarity.ht.e create(List list) {
        return new SkuListFunction2(list);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$66100(this.list, (com.microsoft.clarity.rp.s) obj);
    }
}
