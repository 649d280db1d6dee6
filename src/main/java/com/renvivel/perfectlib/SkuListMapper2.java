/*
 * Maps a List through MapUtils.access$35100. A name string, a Queue and a third value, all bound
 * at creation, are placed ahead of the List, so every apply call on an instance uses the same
 * queue object.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Queue;

final class SkuListMapper2 implements com.microsoft.clarity.ht.e {
    private final String name;
    /**
     * Kept by reference. If the static method adds or removes items, later apply calls see those
     * changes.
     */
    private final Queue queue;
    private final com.microsoft.clarity.or.e source;

    public static com.microsoft.clarity.ht.e create(String str, Queue queue, com.microsoft.clarity.or.e eVar) {
        return new SkuListMapper2(str, queue, eVar);
    }

    private SkuListMapper2(String str, Queue queue, com.microsoft.clarity.or.e eVar) {
        this.name = str;
        this.queue = queue;
        this.source = eVar;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return MapUtils.access$35100(this.name, this.queue, this.source, (List) obj);
    }
}
