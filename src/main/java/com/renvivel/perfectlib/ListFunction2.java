/*
 * Combines a List fixed at creation with each ConcurrentHashMap it receives by passing both to
 * ContentLoader.access$23900 and returning the result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class ListFunction2 implements com.microsoft.clarity.ht.e {
    private final List list;


    private ListFunction2(List list) {
        this.list = list;
    }

    public static com.microsoft.clarity.ht.e create(List list) {
        return new ListFunction2(list);
    }

    @Override
    public final Object apply(Object map) {
        return ContentLoader.access$23900(this.list, (ConcurrentHashMap) map);
    }
}
