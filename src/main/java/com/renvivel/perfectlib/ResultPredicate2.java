/*
 * Tests each com.microsoft.clarity.or.e.a value with MapUtils.lambda$unorderedZip$3, passing along
 * the Map and Queue captured at create. Both are shared references, so any change that method
 * makes to them carries over to later tests.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.Queue;

final class ResultPredicate2
implements com.microsoft.clarity.ht.f {
    private final Map map;
    private final Queue queue;

    private ResultPredicate2(Map map, Queue queue) {
        this.map = map;
        this.queue = queue;
    }

    public static com.microsoft.clarity.ht.f create(Map map, Queue queue) {
        return new ResultPredicate2(map, queue);
    }

    @Override
    public final boolean test(Object t) {
        return MapUtils.lambda$unorderedZip$3(this.map, this.queue, (com.microsoft.clarity.or.e.a)t);
    }
}
