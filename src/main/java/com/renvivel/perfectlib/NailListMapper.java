/*
 * Calls NailLookHandler.saveLastModifiedTimes with the list captured at creation first and the
 * list received second, then returns the result.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class NailListMapper implements com.microsoft.clarity.ht.e {
    private final List list;

    private NailListMapper(List list) {
        this.list = list;
    }

    public static com.microsoft.clarity.ht.e create(List list) {
        return new NailListMapper(list);
    }

    @Override
    public final Object apply(Object obj) {
        return NailLookHandler.saveLastModifiedTimes(this.list, (List) obj);
    }
}
